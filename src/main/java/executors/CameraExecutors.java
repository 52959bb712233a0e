package executors;

import java.util.concurrent.Executor;

/** Camera executors. */
public final class CameraExecutors {
    private CameraExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor direct() {
        // No thread hop: the task runs on the caller before execute returns.
        return Runnable::run;
    }
}
