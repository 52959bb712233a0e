package app.measurement;

/**
 * The measurement service as its runnables see it: its scheduler, and the report of a period
 * the app spent in the foreground, from start to end.
 */
public interface MeasurementService {
    MeasurementScheduler getScheduler();

    /**
     * Takes the period's start first, then its end.
     */
    void onForegroundPeriodEnded(long startTime, long endTime);
}
