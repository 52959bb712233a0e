package app.state;

import j4.f_2;

/**
 * Turns a tracker's state into whether a constraint is met.
 */
public abstract class d_2 {
    public final f_2 a;

    protected d_2(f_2 tracker) {
        this.a = tracker;
    }

    /** Whether the state keeps the constraint from being met. */
    public abstract boolean b(Object state);
}
