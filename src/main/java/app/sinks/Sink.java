package app.sinks;

/**
 * A collaborator of TaskDispatcher, held as given.
 */
public interface Sink {
}
