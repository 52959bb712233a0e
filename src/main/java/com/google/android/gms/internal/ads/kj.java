package com.google.android.gms.internal.ads;

/** A fixed ads setting; e tells whether operation reporting is on. */
public final class kj {
    /**
     * Holds FALSE, and e is final, so reading e always reports operation reporting as off.
     */
    public static final kj e = new kj(Boolean.FALSE);
    public final Object value;

    public kj(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
