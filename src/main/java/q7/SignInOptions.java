package q7;

/** Sign-in options; b is the default. */
public final class a_2 {
    public static final a_2 b = new a_2();
}
