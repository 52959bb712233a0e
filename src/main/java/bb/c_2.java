package bb;

/**
 * Checks on provided values.
 */
public final class c_2 {
    private c_2() {
    }

    /** Throws when a provided value is null. */
    public static Object r(Object value) {
        // The value comes back unchanged, so the check can wrap a call.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
