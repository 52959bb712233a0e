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
}
