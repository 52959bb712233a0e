package app.measurement;

import android.content.Context;

/**
 * The measurement instance: its context, log and app id.
 */
public final class AppMeasurement {
    public final Context context;
    public final MeasurementLogger logger;
    public final String gaAppId;

    public AppMeasurement(Context context, MeasurementLogger logger, String gaAppId) {
        this.context = context;
        this.logger = logger;
        // gaAppId is stored as given, null included.
        this.gaAppId = gaAppId;
    }

    /** Throws when a component was not created. */
    public static void ensureInitialized(Object component) {
        // Only null counts as not created; a created but uninitialized component passes.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
