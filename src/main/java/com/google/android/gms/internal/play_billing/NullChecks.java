package com.google.android.gms.internal.play_billing;

/** The app's null checks under their long names; {@link y1_2} holds the same under short ones. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Delegates so both name sets throw the same exceptions with the same messages.
        y1_2.r(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        y1_2.q(expression, value);
    }

    public static void checkNotNull(Object value) {
        y1_2.o(value);
    }

    public static void throwUninitializedProperty(String name) {
        // Always throws IllegalStateException; it never returns.
        y1_2.T(name);
    }
}
