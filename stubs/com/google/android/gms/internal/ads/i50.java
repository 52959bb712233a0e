package com.google.android.gms.internal.ads;

import android.os.Looper;

// Stand-in for the Play services main-thread check.
public final class i50 {
    private i50() {
    }

    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
