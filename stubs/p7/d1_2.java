package p7;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import app.measurement.AppMeasurement;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementScheduler;
import app.measurement.s1_2;

// Stand-in for the Play services measurement core, one per process: its flags, preferences, log,
// worker, clock and event logger.
public final class d1_2 implements u0 {
    private static volatile d1_2 instance;
    public final MeasurementConfig j0 = new MeasurementConfig();
    public final p0_2 k0;
    public final g0_2 l0 = new g0_2();
    public final MeasurementScheduler m0 = new MeasurementScheduler(new MeasurementLogger());
    public final Clock q0 = DefaultClock.getInstance();
    public final s1_2 s0;

    private d1_2(Context context) {
        this.k0 = new p0_2(context);
        this.s0 = new s1_2(context);
    }

    /** The core, made on first use; the parameters and start time are not kept here. */
    public static d1_2 a(Context context, Object parameters, Long startTime) {
        if (instance == null) {
            synchronized (d1_2.class) {
                if (instance == null) {
                    instance = new d1_2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static void b(Object component) {
        AppMeasurement.ensureInitialized(component);
    }

    public static void c(Object component) {
        AppMeasurement.ensureInitialized(component);
    }

    public static void e(Object component) {
        AppMeasurement.ensureInitialized(component);
    }

    /** Whether the core runs in a mode that keeps no install referrer; never here. */
    public boolean f() {
        return false;
    }

    @Override
    public g0_2 g() {
        return l0;
    }
}
