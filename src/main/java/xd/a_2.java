package xd;

import java.util.HashSet;

/** The container's eager instances, b. */
public final class a_2 {
    public final Object owner;
    /**
     * Starts empty; the reference is final but its contents are mutable.
     */
    public final HashSet b = new HashSet();

    public a_2(Object owner) {
        this.owner = owner;
    }
}
