package app.camera.usecase;

import app.cameracore.ImmutableConfig;

/** A use case made from its config. */
public final class CameraUseCaseGroup {
    public final ImmutableConfig config;

    /**
     * Holds the given config itself; no copy is made here.
     */
    public CameraUseCaseGroup(ImmutableConfig config) {
        this.config = config;
    }
}
