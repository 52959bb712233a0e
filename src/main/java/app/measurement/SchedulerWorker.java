/*
 * A named thread that drains a shared queue of QueuedTask items for a MeasurementScheduler. It
 * first takes a permit from the scheduler's semaphore. It then runs tasks until the queue is still
 * empty after a wait of up to 30 seconds. Finally it terminates by returning the permit, waking
 * threads waiting on threadLock and clearing whichever of the scheduler's worker or network slots
 * refers to it. Calling wake cuts the idle wait short.
 */
package app.measurement;

import android.os.Process;

import androidx.activity.h_2;

import java.util.concurrent.BlockingQueue;

import com.google.android.gms.common.internal.Preconditions;

public final class SchedulerWorker
extends Thread {
    public final Object monitor;
    public final BlockingQueue queue;
    public final MeasurementScheduler scheduler;
    /**
     * Read and written under the scheduler's threadLock; it makes terminate run its body once, so
     * the permit is not released twice when run calls terminate and then its finally block does.
     */
    public boolean terminated;

    public SchedulerWorker(MeasurementScheduler scheduler, String name, BlockingQueue blockingQueue) {
        this.terminated = false;
        this.scheduler = scheduler;
        Preconditions.checkNotNull(blockingQueue);
        this.monitor = new Object();
        this.queue = blockingQueue;
        this.setName(name);
    }

    public final void wake() {
        synchronized (this.monitor) {
            this.monitor.notifyAll();
            return;
        }
    }

    public final void handleInterrupt(InterruptedException interruptedException) {
        MeasurementLogger virtualLogger = this.scheduler.getLogger();
        String string = h_2.w(this.getName(), " was interrupted");
        virtualLogger.warn.logWithArg(string, interruptedException);
    }

    public final void terminate() {
        synchronized (this.scheduler.threadLock) {
            if (!this.terminated) {
                this.scheduler.threadSemaphore.release();
                this.scheduler.threadLock.notifyAll();
                MeasurementScheduler scheduler = this.scheduler;
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    // Even in this case the permit is released and the thread is marked
                    // terminated.
                    scheduler.getLogger().error.log("Current scheduler thread is neither worker nor network");
                }
                this.terminated = true;
            }
            return;
        }
    }

    @Override
    public final void run() {
        int n;
        n = 0;
        // Retries until a permit is acquired, logging each interrupt, so no task runs without a
        // permit.
        while (n == 0) {
            try {
                scheduler.threadSemaphore.acquire();
                n = 1;
            } catch (InterruptedException interruptedException) {
                handleInterrupt(interruptedException);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            do {
                QueuedTask task = (QueuedTask) queue.poll();
                if (task != null) {
                    // Tasks with keepPriority run at the thread's starting priority; others drop
                    // to 10, Android's background priority.
                    Process.setThreadPriority(task.keepPriority ? threadPriority : 10);
                    task.run();
                    continue;
                }
                synchronized (monitor) {
                    // Peeking again under the monitor lets a task added after the poll skip the
                    // wait.
                    if (queue.peek() == null) {
                        scheduler.getClass();
                        try {
                            monitor.wait(30000L);
                        } catch (InterruptedException interruptedException) {
                            handleInterrupt(interruptedException);
                        }
                    }
                }
                synchronized (scheduler.threadLock) {
                    // The final emptiness check and terminate share threadLock, so deciding to
                    // exit and leaving the scheduler's slot happen as one step.
                    if (queue.peek() == null) {
                        terminate();
                        return;
                    }
                }
            } while (true);
        }
        finally {
            terminate();
        }
    }
}
