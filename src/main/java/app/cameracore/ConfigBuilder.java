package app.cameracore;

/** Builds a camera config. */
public interface ConfigBuilder {
    /**
     * Returns the options still being set, before buildConfig is called.
     */
    CameraConfigOptions getMutableOptions();

    CameraConfig buildConfig();
}
