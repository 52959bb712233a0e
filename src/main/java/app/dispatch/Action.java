/*
 * Abstract unit of work that has a fixed order and delay and is executed with a single
 * Preconditions argument.
 */
package app.dispatch;

import com.google.android.gms.common.internal.Preconditions;

public abstract class Action {
    public final int order;
    public final int delay;

    public Action(int order, int delay) {
        this.order = order;
        this.delay = delay;
    }

    public abstract void execute(Preconditions preconditions);
}
