/*
 * Logs under the tag Ads: h and g at error level, i and j at warning level, with h and i adding
 * the throwable's stack trace.
 */
package c6;

import android.util.Log;

/** The ads logger; also the runtime's exception reporter. */
public final class f0_2 {
    public static void h(String message, Throwable th) {
        Log.e("Ads", message, th);
    }

    public static void i(String message, Throwable th) {
        Log.w("Ads", message, th);
    }

    public static void g(String message) {
        Log.e("Ads", message);
    }

    public static void j(String message) {
        Log.w("Ads", message);
    }
}
