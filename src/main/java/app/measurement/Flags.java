package app.measurement;

/**
 * The measurement flags.
 */
public final class Flags {
    /** When on, a batch keeps the sink's active state. */
    public static final FlagValue SKIP_ACTIVE_RESET = FlagRegistry.register("measurement.skip_active_reset", Boolean.FALSE, null);

    private Flags() {
    }
}
