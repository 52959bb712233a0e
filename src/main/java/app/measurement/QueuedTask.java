package app.measurement;

import java.util.concurrent.FutureTask;

/**
 * A queued scheduler task; keepPriority runs it at the worker thread's own priority.
 */
public final class QueuedTask extends FutureTask<Object> {
    public final boolean keepPriority;

    public QueuedTask(Runnable task, boolean keepPriority) {
        // A null result: get() returns null once the task has run.
        super(task, null);
        this.keepPriority = keepPriority;
    }
}
