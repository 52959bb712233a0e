package logging;

import android.util.Log;

/** Reports a problem to the log. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void report(String message) {
        // Every report shares the tag "Ads" at warning level.
        Log.w("Ads", message);
    }
}
