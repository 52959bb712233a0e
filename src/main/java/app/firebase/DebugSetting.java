/*
 * Five debug options, including geography overrides for EEA and non-EEA.
 */
package app.firebase;

public enum DebugSetting {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
