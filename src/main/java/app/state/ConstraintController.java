package app.state;

import j4.ConstraintTracker;

/**
 * Turns a tracker's state into whether a constraint is met.
 */
public abstract class ConstraintController {
    /**
     * Final, so a controller always reads states from the same tracker.
     */
    public final ConstraintTracker tracker;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the state keeps the constraint from being met. */
    public abstract boolean isConstrained(Object state);
}
