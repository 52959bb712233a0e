package adslog;

import android.util.Log;

/** The ads log. */
public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
