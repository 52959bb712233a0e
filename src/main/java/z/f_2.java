/*
 * Throws IllegalStateException unless the calling thread's Looper is the main Looper; a thread
 * with no Looper fails as well.
 */
package z;

import android.os.Looper;

/** Thread checks. */
public final class f_2 {
    private f_2() {
    }

    public static void f() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
