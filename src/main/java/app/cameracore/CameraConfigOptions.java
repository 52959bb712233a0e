package app.cameracore;

/** A camera config that can be changed. */
public interface CameraConfigOptions extends ReadableConfig {
    ConfigOption OPTION_MERGED_ENTRY = new ConfigOption("camerax.core.imageOutput.resolutionSelector");
}
