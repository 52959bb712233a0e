package com.google.android.gms.internal.measurement;

/** The Asr juristic mode: an object's shadow is its noon shadow plus shadow times its length. */
public enum q0_2 {
    SHAFII(1),
    HANAFI(2);

    public final int shadow;

    q0_2(int shadow) {
        this.shadow = shadow;
    }
}
