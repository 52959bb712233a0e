/*
 * Builds a config in a fresh insertion-ordered map, either empty or seeded with another config's
 * options, and the inherited getters read the result.
 */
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

    /** A builder holding a copy of the config's values. */
    public static CameraConfigBuilder from(ReadableConfig config) {
        CameraConfigBuilder builder = new CameraConfigBuilder();
        // Copies in the source's key order, and the values are put by reference.
        for (Object option : config.getKeys()) {
            builder.insertOption((ConfigOption) option, config.getValue((ConfigOption) option));
        }
        return builder;
    }

    public void insertOption(ConfigOption option, Object value) {
        values.put(option, value);
    }

    /**
     * The priority is not stored: a later insert overwrites the value, and the option keeps its
     * first position in the map.
     */
    public void insertOption(ConfigOption option, ConfigOptionValue priority, Object value) {
        values.put(option, value);
    }
}
