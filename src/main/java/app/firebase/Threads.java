package app.firebase;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The threads the consent service runs on: the main thread and one background thread.
 */
public final class Threads {
    public static final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    public static final LooperExecutor backgroundExecutor = new LooperExecutor(startThread("consent-background"));

    private Threads() {
    }

    private static Looper startThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        // getLooper waits until the started thread has its looper, so the executor never gets
        // null.
        return thread.getLooper();
    }
}
