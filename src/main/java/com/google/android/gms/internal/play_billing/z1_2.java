package com.google.android.gms.internal.play_billing;

/**
 * Process-wide state of the measurement flags.
 */
public final class z1_2 {
    /** The context flags are read from; null until measurement has started. */
    public static volatile Object k;

    private z1_2() {
    }
}
