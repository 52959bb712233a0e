package app.tasks;

/**
 * Schedules work on a dispatcher.
 */
public interface Dispatchable {
}
