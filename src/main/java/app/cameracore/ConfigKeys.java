/*
 * Holds the capture-type option key, matched by its id string.
 */
package app.cameracore;

/** Use-case config options. */
public final class ConfigKeys {
    public static final ConfigOption CAPTURE_TYPE = new ConfigOption("camerax.core.useCase.captureType");

    private ConfigKeys() {
    }
}
