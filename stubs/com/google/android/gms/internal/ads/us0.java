package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ads SDK's log: e logs a warning.
 */
public final class us0 {
    private us0() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
