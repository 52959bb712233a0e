package app.measurement;

/**
 * Reads feature flags.
 */
public final class MeasurementConfig {
    /** Whether the flag is on; without an app id the flag's own value is used. */
    public boolean isEnabled(String appId, FlagValue flag) {
        // equals rather than a cast, so a null or non-Boolean value reads as off.
        return Boolean.TRUE.equals(flag.getValue(null));
    }

    /** The flag's long value; without an app id the flag's own value is used. */
    public long getLong(String appId, FlagValue flag) {
        return (Long) flag.getValue(null);
    }
}
