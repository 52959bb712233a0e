/*
 * A no-argument callback that, when invoked, takes one subscriber out of its owner's tracker and
 * calls the tracker's b() only when that removal left d empty.
 */
package app.layout;

import app.state.ConstraintSubscriber;
import app.state.ConstraintController;

import j4.ConstraintTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Removes a subscriber from its owner's tracker, which stops tracking after the last one.
 */
public final class SubscriberRemoval implements Function0<Unit> {
    public final ConstraintController owner;
    public final int kind;
    public final ConstraintSubscriber subscriber;

    public SubscriberRemoval(ConstraintController owner, int kind, ConstraintSubscriber subscriber) {
        this.owner = owner;
        this.kind = kind;
        this.subscriber = subscriber;
    }

    @Override
    public Unit invoke() {
        ConstraintTracker tracker = owner.tracker;
        // The remove and the emptiness check share one block synchronized on c, so no other code
        // holding c can add a subscriber between them; a second invoke finds remove false and
        // skips b().
        synchronized (tracker.c) {
            if (tracker.d.remove(subscriber) && tracker.d.isEmpty()) {
                tracker.b();
            }
        }
        return Unit.INSTANCE;
    }
}
