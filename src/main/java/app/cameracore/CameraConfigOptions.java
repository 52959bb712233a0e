/*
 * Declares the option keys for output rotation and resolution selection; options compare by id, so
 * any option built from the same id string equals these.
 */
package app.cameracore;

/** A camera config that can be changed. */
public interface CameraConfigOptions extends ReadableConfig {
    ConfigOption OPTION_TARGET_ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation");
    ConfigOption OPTION_APP_TARGET_ROTATION = new ConfigOption("camerax.core.imageOutput.appTargetRotation");
    ConfigOption OPTION_RESOLUTION_SELECTOR = new ConfigOption("camerax.core.imageOutput.resolutionSelector");
}
