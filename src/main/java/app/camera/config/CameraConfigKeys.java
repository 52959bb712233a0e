/*
 * Defines the config key under which an image-capture use case stores its capture mode.
 */
package app.camera.config;

import app.cameracore.ConfigOption;

/** Capture use-case options. */
public final class CameraConfigKeys {
    public static final ConfigOption CAPTURE_MODE = new ConfigOption("camerax.core.imageCapture.captureMode");

    private CameraConfigKeys() {
    }
}
