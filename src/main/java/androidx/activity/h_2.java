package androidx.activity;

/** The app's string and hash helpers, called under these short names. */
public final class h_2 {
    private h_2() {
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    public static String w(Object value, String suffix) {
        return value + suffix;
    }

    public static StringBuilder q(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** One step of a field-by-field hash: (hash + value's hash) times the multiplier. */
    public static int i(Object value, int hash, int multiplier) {
        // Example: hash 1, value hash 5, multiplier 31 gives 186. Overflow wraps, and a null value
        // throws.
        return (hash + value.hashCode()) * multiplier;
    }

    /** The name of a work state stored as an int (1 is ENQUEUED). */
    public static String D(int state) {
        // State 1 maps to index 0; 0 or an out-of-range number throws
        // ArrayIndexOutOfBoundsException.
        return androidx.work.WorkInfo.State.values()[state - 1].name();
    }
}
