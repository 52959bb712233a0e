package app.coroutines.context;

/**
 * Identifies one kind of element in a context.
 */
public interface CoroutineContextKey {
}
