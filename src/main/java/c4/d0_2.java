/*
 * Writes a tagged message to the Android log at debug level.
 */
package c4;

import android.util.Log;

/** The camera log. */
public final class d0_2 {
    private d0_2() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
