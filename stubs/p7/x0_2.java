package p7;

// Stand-in for the Play services measurement table from log level (1-based) to log group.
public final class x0_2 {
    public static final int[] a = {1, 2, 3, 4, 5};

    private x0_2() {
    }
}
