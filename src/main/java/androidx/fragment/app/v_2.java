package androidx.fragment.app;

/** A failed remote call, rethrown unchecked; kind 10: a map call. */
public final class v_2 extends RuntimeException {
    public final int kind;

    public v_2(int kind, Throwable cause) {
        // The original exception stays as the cause for getCause and stack traces.
        super(cause);
        this.kind = kind;
    }
}
