package app.state;

import j4.f_2;

/**
 * Turns a tracker's state into whether a constraint is met.
 */
public abstract class ConstraintController {
    public final f_2 tracker;

    protected ConstraintController(f_2 tracker) {
        this.tracker = tracker;
    }

    /** Whether the state keeps the constraint from being met. */
    public abstract boolean isConstrained(Object state);
}
