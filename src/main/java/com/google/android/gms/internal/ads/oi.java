package com.google.android.gms.internal.ads;

/** The ads feature flags; an instance reads a flag's value. */
public final class oi {
    public static final ki X6 = new ki(Boolean.FALSE);
    public static final ki S6 = new ki(Boolean.TRUE);
    public static final ki O8 = new ki(Boolean.FALSE);
    public static final ki P8 = new ki(3);
    /**
     * J0's default is null, so a(J0) returns null and callers must allow for it.
     */
    public static final ki J0 = new ki(null);

    /** No flag is overridden here, so each flag reads its default. */
    public Object a(ki flag) {
        return flag.b;
    }
}
