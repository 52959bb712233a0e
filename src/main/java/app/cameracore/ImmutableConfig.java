/*
 * Keeps a config's option values in a map that subclasses may write, with read methods that either
 * throw on an absent option or fall back to a default. CameraConfigBuilder fills the same map
 * through insertOption.
 */
package app.cameracore;

import app.cameraquery.OptionMatcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A camera config: option values in the order they were set. */
public class ImmutableConfig implements ReadableConfig {
    public static final ImmutableConfig EMPTY = new ImmutableConfig(new LinkedHashMap<>());

    protected final Map<ConfigOption, Object> values;

    protected ImmutableConfig(Map<ConfigOption, Object> values) {
        this.values = values;
    }

    /**
     * Copies the entries into a new insertion-ordered map, so later writes to the source's map
     * don't show here; the values themselves are shared.
     */
    public static ImmutableConfig from(ImmutableConfig config) {
        return new ImmutableConfig(new LinkedHashMap<>(config.values));
    }

    public Set getKeys() {
        // A read-only view of the live key set, so it shows later inserts.
        return Collections.unmodifiableSet(values.keySet());
    }

    /** Throws IllegalArgumentException for an option that is not set. */
    public Object getValue(ConfigOption option) {
        // Checks presence rather than null, so an option set to null returns null instead of
        // throwing.
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }

    public Object getOrDefaultValue(ConfigOption option, Object defaultValue) {
        return values.containsKey(option) ? values.get(option) : defaultValue;
    }

    public Object retrieveOption(ConfigOption option, ConfigOptionValue priority) {
        return getValue(option);
    }

    public ConfigOptionValue getOptionValue(ConfigOption option) {
        // Called only for its throw on an absent option; every present option reports OPTIONAL.
        getValue(option);
        return ConfigOptionValue.OPTIONAL;
    }

    public boolean containsKey(ConfigOption option) {
        return values.containsKey(option);
    }

    public Set getOptionValues(ConfigOption option) {
        return values.containsKey(option) ? Collections.singleton(ConfigOptionValue.OPTIONAL) : Collections.emptySet();
    }

    /** Offers each option in turn until the matcher returns false. */
    public void findOptions(OptionMatcher matcher) {
        for (ConfigOption option : values.keySet()) {
            if (!matcher.onOptionMatched(option)) {
                return;
            }
        }
    }
}
