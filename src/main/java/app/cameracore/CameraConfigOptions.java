package app.cameracore;

/** A camera config that can be changed. */
public interface CameraConfigOptions extends ReadableConfig {
}
