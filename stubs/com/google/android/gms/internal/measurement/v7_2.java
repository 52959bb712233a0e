package com.google.android.gms.internal.measurement;

// Stand-in for a Play services measurement feature check; the feature is off here.
public final class v7_2 {
    private v7_2() {
    }

    public static boolean a() {
        return false;
    }
}
