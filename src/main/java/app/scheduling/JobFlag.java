package app.scheduling;

/** A condition an upload job waits for. */
public enum JobFlag {
    /**
     * A Timing holds a set of these, so one job can wait for several.
     */
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
