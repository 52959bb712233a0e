/*
 * Single shared context with no elements, reached through INSTANCE. fold returns the initial value
 * untouched, get finds nothing, plus yields the other context as it is, and minusKey returns this
 * instance. Null keys and contexts are still rejected by the parameter checks.
 */
package app.coroutines.context;

import com.google.android.gms.internal.play_billing.NullChecks;
import app.functional.TwoArgFunction;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Object fold(Object operation, TwoArgFunction twoArgFunction) {
        return operation;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        // The key is checked for null even though the lookup can only return null.
        NullChecks.checkNotNullParameter("key", key);
        return null;
    }

    /**
     * The hash is a constant because there are no elements to combine into it.
     */
    public int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        NullChecks.checkNotNullParameter("context", context);
        return context;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        NullChecks.checkNotNullParameter("key", key);
        return this;
    }
}
