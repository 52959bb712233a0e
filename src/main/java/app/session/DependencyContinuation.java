/*
 * Resumption state for SessionDependencies.resolveSubscribers. Its fields hold that method's
 * values between suspensions, and each resume re-enters the method with this object.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DependencyContinuation extends ContinuationImpl {
    public final SessionDependencies owner;
    public Mutex dependencyKey;
    public SubscriberName subscriberName;
    public Map dependencies;
    public Iterator dependencyIterator;
    public Map subscriberMap;
    public Object pendingValue;
    public Object result;
    public int labelState;

    public DependencyContinuation(SessionDependencies owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is set on labelState before re-entry, and the lower bits are left as they
        // were.
        labelState |= Integer.MIN_VALUE;
        return owner.resolveSubscribers(this);
    }
}
