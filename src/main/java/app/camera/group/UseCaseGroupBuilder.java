/*
 * Collects use-case options in a mutable config builder; build turns the builder's current options
 * into a new CameraUseCaseGroup.
 */
package app.camera.group;

import app.camera.usecase.CameraUseCaseGroup;
import app.cameracore.CameraConfigBuilder;
import app.cameracore.ImmutableConfig;

/** Builds a use case from its config (kind 1). */
public final class UseCaseGroupBuilder {
    public final int kind;
    public final CameraConfigBuilder configBuilder = CameraConfigBuilder.create();

    public UseCaseGroupBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Each call creates a new group through ImmutableConfig.from over the same builder.
     */
    public CameraUseCaseGroup build() {
        return new CameraUseCaseGroup(ImmutableConfig.from(configBuilder));
    }
}
