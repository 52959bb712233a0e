package app.cameracore;

import java.util.LinkedHashMap;

/** A camera config being built. */
public final class CameraConfigBuilder extends ImmutableConfig implements CameraConfigOptions {
    private CameraConfigBuilder() {
        super(new LinkedHashMap<>());
    }

    public static CameraConfigBuilder create() {
        return new CameraConfigBuilder();
    }

    public void insertOption(ConfigOption option, Object value) {
        values.put(option, value);
    }
}
