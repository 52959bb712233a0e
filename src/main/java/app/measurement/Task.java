package app.measurement;

/**
 * Work run by a scheduler.
 */
public abstract class Task implements Runnable {
    /**
     * Final, so a task never moves to another scheduler after it is made.
     */
    public final Scheduler scheduler;

    protected Task(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
