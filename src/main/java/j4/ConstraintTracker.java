package j4;

import java.util.LinkedHashSet;

/**
 * Tracks one system state (network, battery, storage...) for its subscribers; it tracks only
 * while it has any.
 */
public abstract class ConstraintTracker {
    /** Guards the subscribers and the state. */
    public final Object c = new Object();
    /**
     * Subscribers in insertion order; as a set, adding one twice has no effect. Guard it with c.
     */
    public final LinkedHashSet<Object> d = new LinkedHashSet<>();
    /** The last state read. */
    public Object e;

    /** Reads the current state. */
    public abstract Object a();

    /** Starts tracking changes. */
    public abstract void c();

    /** Stops tracking changes. */
    public abstract void b();
}
