package app.cameracore;

import java.util.Set;

/** A camera config that can be read. */
public interface ReadableConfig {
    Set getKeys();

    Object getValue(ConfigOption option);

    Object getOrDefaultValue(ConfigOption option, Object defaultValue);

    ConfigOptionValue getOptionValue(ConfigOption option);
}
