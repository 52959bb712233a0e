/*
 * Holds a safe-cast function and the root key that its chain of base keys leads back to.
 */
package app.coroutines.context;

import com.google.android.gms.internal.play_billing.NullChecks;
import app.functional.OneArgFunction;
import lambdas.SafeCastFunction;

public abstract class AbstractContextKey implements CoroutineContextKey {
    public final OneArgFunction safeCast;
    public final CoroutineContextKey topKey;

    public AbstractContextKey(CoroutineContextKey baseKey, SafeCastFunction safeCast) {
        NullChecks.checkNotNullParameter("baseKey", baseKey);
        this.safeCast = safeCast;
        // Chains are flattened: a key built on key A, where A was built on a plain key K, stores K
        // rather than A.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
