package app.camera.config;

import app.cameracore.CameraConfig;
import app.cameracore.ConfigOption;

/** Checks a use-case config before a use case is made from it. */
public final class CameraConfigs {
    public static final ConfigOption TARGET_ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio");
    public static final ConfigOption TARGET_RESOLUTION = new ConfigOption("camerax.core.imageOutput.targetResolution");

    private CameraConfigs() {
    }

    /** A target aspect ratio and a target resolution cannot both be set. */
    public static void validate(CameraConfig config) {
        // Either option alone passes; only both together fail, before any use case is built from
        // the config.
        if (config.config.containsKey(TARGET_ASPECT_RATIO) && config.config.containsKey(TARGET_RESOLUTION)) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
