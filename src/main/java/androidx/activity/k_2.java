package androidx.activity;

import app.core.MultiStateHolder;
import app.measurement.MeasurementService;
import app.measurement.ServiceRunnable;

import scheduling.ScheduledFutureHandle;

/**
 * Kind 6: when a scheduled future is cancelled, its completer is dropped. Kind 28: a measurement
 * ServiceRunnable's period is reported to its service.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any kind other than 28 takes the kind-6 path below, whose casts fail for other targets.
        if (kind == 28) {
            // target must be a ServiceRunnable whose owner targets a MeasurementService, or a
            // ClassCastException follows.
            ServiceRunnable runnable = (ServiceRunnable) target;
            ((MeasurementService) runnable.owner.target).onForegroundPeriodEnded(runnable.startTime, runnable.endTime);
            return;
        }
        ((ScheduledFutureHandle) ((MultiStateHolder) target).tertiary).completerRef.set(null);
    }
}
