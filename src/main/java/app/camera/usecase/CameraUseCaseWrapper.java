package app.camera.usecase;

import androidx.camera.core.Preview;

import app.cameracore.CameraConfig;

/** A preview use case made from its config; the surface provider receives its frames. */
public final class CameraUseCaseWrapper {
    public final CameraConfig config;
    /**
     * Null until setSurfaceProvider is called; it is not final, so a later call replaces the
     * provider.
     */
    public Preview.SurfaceProvider surfaceProvider;

    public CameraUseCaseWrapper(CameraConfig config) {
        this.config = config;
    }

    public void setSurfaceProvider(Preview.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
