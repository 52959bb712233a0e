package com.google.android.gms.internal.measurement;

/** A parsed script statement and the value it stands for. */
public final class i4_2 {
    /**
     * z1_2.Y returns this field unchanged.
     */
    public final n_2 value;

    public i4_2(n_2 value) {
        this.value = value;
    }
}
