/*
 * Adapts analytics event callbacks onto a remote object by forwarding each event's id, extras and
 * two strings to it. A RemoteException from the remote side is caught and logged as a warning
 * through the dynamite service's measurement context instead of being propagated.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder
implements AnalyticsEventListener {
    public final AppMeasurementDynamiteService dynamiteService;
    public final x0_2 remote;

    public EventForwarder(AppMeasurementDynamiteService object, x0_2 remote) {
        this.dynamiteService = object;
        this.remote = remote;
    }

    @Override
    public final void onEvent(long eventId, Bundle extras, String setting, String target) {
        try {
            this.remote.X1(eventId, extras, setting, target);
            return;
        }
        catch (RemoteException remoteException) {
            // When this context is null, the failure is dropped without any logging.
            AppMeasurement diagnosticsExecutionContext = this.dynamiteService.zza;
            if (diagnosticsExecutionContext != null) {
                MeasurementLogger logger = diagnosticsExecutionContext.logger;
                AppMeasurement.ensureInitialized(logger);
                logger.warn.logWithArg("Event listener threw exception", remoteException);
            }
            return;
        }
    }
}
