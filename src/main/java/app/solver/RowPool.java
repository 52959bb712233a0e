package app.solver;

/** A fixed-capacity pool of solver rows or variables. */
public final class RowPool {
    public final Object[] items;
    public final int kind;

    public RowPool(int capacity, int kind) {
        // All slots start null, and the array's size never changes.
        this.items = new Object[capacity];
        this.kind = kind;
    }
}
