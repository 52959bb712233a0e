package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK state object, made with its kind.
 */
public final class xs0 {
    public final int kind;

    public xs0(int kind) {
        this.kind = kind;
    }
}
