package app.measurement;

/**
 * Runs a Task later.
 */
public interface Scheduler {
}
