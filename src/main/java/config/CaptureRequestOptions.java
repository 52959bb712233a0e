/*
 * Holds one shared config option key for a use case's input dynamic range; the class cannot be
 * instantiated.
 */
package config;

import app.cameracore.ConfigOption;

/** Capture request options. */
public final class CaptureRequestOptions {
    public static final ConfigOption OPTION_INPUT_DYNAMIC_RANGE = new ConfigOption("camerax.core.imageInput.inputDynamicRange");

    private CaptureRequestOptions() {
    }
}
