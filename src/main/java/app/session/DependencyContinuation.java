package app.session;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends mc.c_2 {
    public final SessionDependencies owner;
    public id.a_2 dependencyKey;
    public SubscriberName subscriberName;
    public Map dependencies;
    public Iterator dependencyIterator;
    public Map subscriberMap;
    public Object pendingValue;
    public Object result;
    public int labelState;

    public DependencyContinuation(SessionDependencies owner, kc.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelState |= Integer.MIN_VALUE;
        return owner.resolveSubscribers(this);
    }
}
