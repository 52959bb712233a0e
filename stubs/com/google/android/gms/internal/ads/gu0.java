package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's logging switch: a tells whether verbose logging is on. */
public final class gu0 {
    public static boolean a;

    private gu0() {
    }
}
