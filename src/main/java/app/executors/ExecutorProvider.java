package app.executors;

/**
 * A collaborator of TaskDispatcher, held as given.
 */
public interface ExecutorProvider {
}
