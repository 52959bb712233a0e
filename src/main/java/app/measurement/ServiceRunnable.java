/*
 * When run, wraps itself, with its owner and start and end times, in a k_2 task and enqueues it on
 * the scheduler of the owner's target, cast to MeasurementService.
 */
package app.measurement;

import androidx.activity.k_2;

import core.Owner;

public final class ServiceRunnable
implements Runnable {
    public final long endTime;
    public final Owner owner;
    public final long startTime;

    public ServiceRunnable(Owner owner, long l, long l2) {
        this.owner = owner;
        this.startTime = l;
        this.endTime = l2;
    }

    @Override
    public final void run() {
        k_2 task = new k_2(28, this);
        ((MeasurementService) this.owner.target).getScheduler().enqueue(task);
    }
}
