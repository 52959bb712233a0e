/*
 * An abstract client of the remote measurement service; getLogger and checkThread are final, so
 * subclasses change logging or thread checks only through getLog and checkOnWorkerThread.
 */
package app.measurement;

/**
 * The client of the remote measurement service.
 */
public abstract class TelemetryService {
    public MeasurementInterface remoteService;

    public abstract boolean isConnected();

    public abstract void disconnect();

    public abstract void checkOnWorkerThread();

    public abstract MeasurementLogger getLog();

    public abstract void onServiceBound();

    public abstract void runQueuedTasks();

    public final MeasurementLogger getLogger() {
        return getLog();
    }

    public final void checkThread() {
        checkOnWorkerThread();
    }
}
