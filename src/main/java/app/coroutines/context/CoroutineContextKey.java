package app.coroutines.context;

/** The key of a coroutine context element. */
public interface CoroutineContextKey {
}
