/*
 * Defines four shared option keys for use-case configs, and a config that starts from an empty,
 * insertion-ordered option map and keeps its listeners in a plain list.
 */
package config;

import app.cameracore.ConfigOption;
import app.cameracore.ImmutableConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A use case's config, with the listeners added to it. */
public class OptionsContainer extends ImmutableConfig {
    public static final ConfigOption OPTION_STREAM_CONFIG = new ConfigOption("camerax.core.useCase.defaultSessionConfig");
    public static final ConfigOption OPTION_INT = new ConfigOption("camerax.core.imageInput.inputFormat");
    public static final ConfigOption OPTION_BOOLEAN = new ConfigOption("camerax.core.useCase.zslDisabled");
    public static final ConfigOption OPTION_BOOLEAN_ALT = new ConfigOption("camerax.core.useCase.highResolutionDisabled");

    public final List<Object> listeners = new ArrayList<>();

    public OptionsContainer() {
        super(new LinkedHashMap<>());
    }

    /**
     * Listeners are appended in call order, duplicates are kept, and nothing in this class removes
     * them.
     */
    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
