/*
 * Writes ads messages to logcat under the tag Ads: errors with their throwable's stack trace, info
 * as plain text.
 */
package app.adlog;

import android.util.Log;

/** The ads log. */
public class AdLog {
    protected AdLog() {
    }

    public static void error(String message, Throwable th) {
        Log.e("Ads", message, th);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
