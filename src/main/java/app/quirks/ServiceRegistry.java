package app.quirks;

import quirks.DeviceQuirkRegistry;

/** The device quirks, under the name the selector code uses. */
public final class ServiceRegistry extends DeviceQuirkRegistry {
    /**
     * Private, so no instance is made outside this class.
     */
    private ServiceRegistry() {
    }
}
