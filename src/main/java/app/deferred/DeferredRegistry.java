package app.deferred;

import java.util.LinkedList;

/** A deferred component: its delegate once known, and the actions waiting for it. */
public final class DeferredRegistry {
    public Delegate delegate;
    /**
     * Actions wait here in arrival order until delegate is set.
     */
    public final LinkedList pending = new LinkedList();
    public Object pendingState;
}
