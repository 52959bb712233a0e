package com.google.android.gms.internal.measurement;

/** The app's string and check helpers, called under these short names. */
public final class a2_2 {
    private a2_2() {
    }

    /** A cast whose target type is gone: the value is only read. */
    public static void t(Object value) {
    }

    /** Throws when a non-null parameter is null. */
    public static void u(String name, Object value) {
        // Fails at entry so the message names the parameter instead of a later, vaguer failure.
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static StringBuilder k(String first, Object second, String third, Object fourth, String fifth) {
        // first must not be null, as the StringBuilder constructor rejects it; a null later part
        // appends as "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String h(String prefix, int value) {
        // h("count=", 3) gives "count=3".
        return prefix + value;
    }
}
