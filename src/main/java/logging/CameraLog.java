/*
 * Forwards camera debug and warning messages, with their tags, to the Android log, and can include
 * a throwable's stack trace.
 */
package logging;

import android.util.Log;

/** The camera log. */
public class CameraLog {
    protected CameraLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
