package app.runtime;

/**
 * A collaborator of TaskDispatcher, held as given.
 */
public interface ReceiverFactory {
}
