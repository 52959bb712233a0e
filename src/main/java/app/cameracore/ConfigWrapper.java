/*
 * Declares how a camera config is read: its keys, a value with or without a fallback, presence
 * checks, option priorities, and a scan that hands options to a matcher until it stops.
 */
package app.cameracore;

import app.cameraquery.OptionMatcher;

import java.util.Set;

/** Reads a camera config through the config it wraps. */
public interface ConfigWrapper {
    ReadableConfig createOptionsSource();

    void findOptions(OptionMatcher matcher);

    Set getKeys();

    Object getValue(ConfigOption option);

    Object getOrDefaultValue(ConfigOption option, Object defaultValue);

    Object retrieveOption(ConfigOption option, ConfigOptionValue priority);

    ConfigOptionValue getOptionValue(ConfigOption option);

    boolean containsKey(ConfigOption option);

    Set getOptionValues(ConfigOption option);
}
