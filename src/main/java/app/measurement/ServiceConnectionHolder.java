package app.measurement;

/**
 * The state of one binding to the remote service.
 */
public final class ServiceConnectionHolder {
    public final TelemetryService service;
    /**
     * Volatile, so a change made on one thread is seen by others without locking.
     */
    public volatile boolean connecting;

    public ServiceConnectionHolder(TelemetryService service) {
        this.service = service;
    }
}
