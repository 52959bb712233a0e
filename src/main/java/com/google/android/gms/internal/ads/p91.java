package com.google.android.gms.internal.ads;

/** Ads defaults; b is the shared empty state. */
public final class p91 {
    /**
     * A bare Object, so only an identity check against b tells the empty state apart.
     */
    public static final Object b = new Object();
}
