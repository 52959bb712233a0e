package com.google.android.gms.internal.ads;

/** An ads feature flag and its default value. */
public final class ki {
    public final Object b;

    /**
     * b holds the default; its type varies from flag to flag.
     */
    public ki(Object b) {
        this.b = b;
    }
}
