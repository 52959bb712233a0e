/*
 * Base for a context element that acts as its own one-entry context. fold applies the function
 * once, so fold(0, f) returns f(0, this). plus, get and minusKey pass this element and the
 * argument to CoroutineBuilders helpers. The key is fixed at construction, and fold, plus and
 * getKey cannot be overridden.
 */
package app.coroutines.context;

import app.functional.TwoArgFunction;
import app.firebase.CoroutineBuilders;

public abstract class AbstractContextElement implements CoroutineContextElement {
    public final CoroutineContextKey key;

    public AbstractContextElement(CoroutineContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object operation, TwoArgFunction twoArgFunction) {
        return twoArgFunction.invoke(operation, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineBuilders.plusContext(this, coroutineContext);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return CoroutineBuilders.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return CoroutineBuilders.minusKeyOf(this, key);
    }

    @Override
    public final CoroutineContextKey getKey() {
        return this.key;
    }
}
