package app.cameracore;

/** A camera config that can be changed. */
public interface CameraConfigOptions extends ReadableConfig {
    ConfigOption DEFAULT_ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation");
    ConfigOption SURFACE_ROTATION = new ConfigOption("camerax.core.imageOutput.appTargetRotation");
    ConfigOption OPTION_MERGED_ENTRY = new ConfigOption("camerax.core.imageOutput.resolutionSelector");
}
