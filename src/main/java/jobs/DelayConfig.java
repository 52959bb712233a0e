package jobs;

import java.util.Set;

/** A job's delay, its maximum delay and the flags it waits for. */
public final class DelayConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set flags;

    /**
     * The boxed Longs may be null; the set is stored as given, not copied.
     */
    public DelayConfig(Long delta, Long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
