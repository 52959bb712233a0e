package app.io;

/**
 * A collaborator of TaskDispatcher, held as given.
 */
public interface Writer {
}
