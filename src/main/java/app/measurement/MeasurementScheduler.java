/*
 * Queues work for one lazily started worker thread: enqueue wraps each Runnable as a QueuedTask,
 * puts it on workQueue and either starts the worker on that queue or wakes it, all under
 * threadLock; checkOnWorkerThread lets work assert it runs on that worker.
 */
package app.measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * Runs measurement work on a worker thread, started on demand, that ends when idle.
 */
public final class MeasurementScheduler {
    public final Object threadLock = new Object();
    public final Semaphore threadSemaphore = new Semaphore(2);
    public final BlockingQueue<QueuedTask> workQueue = new LinkedBlockingQueue<>();
    public final MeasurementLogger logger;
    public SchedulerWorker workerThread;
    public SchedulerWorker networkThread;

    public MeasurementScheduler(MeasurementLogger logger) {
        this.logger = logger;
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void enqueue(Runnable task) {
        // Holding threadLock across the add and the null check means two concurrent first calls
        // create only one worker.
        synchronized (threadLock) {
            // The task is queued before the worker starts or wakes, so the worker finds it there.
            workQueue.add(new QueuedTask(task, false));
            if (workerThread == null) {
                workerThread = new SchedulerWorker(this, "Measurement Worker", workQueue);
                workerThread.start();
            } else {
                workerThread.wake();
            }
        }
    }

    /** Throws unless called on the worker thread. */
    public void checkOnWorkerThread() {
        // Reads workerThread without threadLock; before the first enqueue it is null, so every
        // call throws.
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
