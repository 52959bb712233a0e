package app.measurement;

/**
 * The measurement flags.
 */
public final class Flags {
    /** When on, a batch keeps the sink's active state. */
    public static final FlagValue SKIP_ACTIVE_RESET = FlagRegistry.register("measurement.skip_active_reset", Boolean.FALSE, null);
    /** How long a cached install referrer stays valid, in milliseconds. */
    public static final FlagValue ATTRIBUTION_CACHE_TTL = FlagRegistry.register("measurement.sdk.attribution.cache.ttl", 604800000L, null);

    /**
     * Constants only; loading this class registers both flags, the TTL defaulting to 604800000 ms,
     * 7 days.
     */
    private Flags() {
    }
}
