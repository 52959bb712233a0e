package app.coroutines.context;

/**
 * An element of a context, itself a context holding only the element.
 */
public interface CoroutineContextElement extends CoroutineContext {
    /**
     * The key by which an element is found in a context and replaced there.
     */
    CoroutineContextKey getKey();
}
