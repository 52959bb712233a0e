package app.measurement;

/**
 * Holds the callbacks that handle app records.
 */
public final class ServiceHolder {
    /**
     * Final, so the holder keeps the same callbacks for its whole life.
     */
    public final ServiceCallbacks callbacks;

    public ServiceHolder(ServiceCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
