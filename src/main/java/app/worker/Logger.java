/*
 * Writes a message to the Android debug log under the caller's tag.
 */
package app.worker;

import android.util.Log;

/** The camera logger. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
