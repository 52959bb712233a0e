package com.google.android.gms.internal.measurement;

/** A number value of the measurement script engine. */
public final class g_2 extends n_2 {
    /**
     * Boxed, so it can hold null; check before unboxing.
     */
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }
}
