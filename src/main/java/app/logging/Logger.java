package app.logging;

import android.util.Log;

/** The camera logger. */
public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
