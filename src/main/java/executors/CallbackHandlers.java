package executors;

import android.os.Handler;
import android.os.Looper;

/** Handlers for callbacks. */
public final class CallbackHandlers {
    private CallbackHandlers() {
    }

    /** A handler on the calling thread's looper, or the main looper when it has none. */
    public static Handler handler() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
