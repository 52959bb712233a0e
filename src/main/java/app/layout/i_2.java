package app.layout;

import app.state.b_2;
import app.state.d_2;

import j4.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Removes a subscriber from its owner's tracker, which stops tracking after the last one.
 */
public final class i_2 implements Function0<Unit> {
    public final d_2 owner;
    public final int kind;
    public final b_2 subscriber;

    public i_2(d_2 owner, int kind, b_2 subscriber) {
        this.owner = owner;
        this.kind = kind;
        this.subscriber = subscriber;
    }

    @Override
    public Unit invoke() {
        f_2 tracker = owner.a;
        synchronized (tracker.c) {
            if (tracker.d.remove(subscriber) && tracker.d.isEmpty()) {
                tracker.b();
            }
        }
        return Unit.INSTANCE;
    }
}
