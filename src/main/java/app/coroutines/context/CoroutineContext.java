/*
 * Context contract: fold over the elements, look up or remove an element by key, and merge with
 * another context.
 */
package app.coroutines.context;

import app.functional.TwoArgFunction;

public interface CoroutineContext {
    Object fold(Object operation, TwoArgFunction twoArgFunction);

    CoroutineContextElement get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
