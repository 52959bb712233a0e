package app.cameracore;

/** A built use-case config. */
public final class CameraConfig {
    public final ImmutableConfig config;

    /**
     * Keeps the given config without copying it.
     */
    public CameraConfig(ImmutableConfig config) {
        this.config = config;
    }
}
