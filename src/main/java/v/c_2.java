package v;

/** The app's precondition helper. */
public final class c_2 {
    private c_2() {
    }

    /** Throws IllegalStateException with the message when the state is false. */
    public static void r(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Throws NullPointerException when the reference is null. */
    public static void p(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
