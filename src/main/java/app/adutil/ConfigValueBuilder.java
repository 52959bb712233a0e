package app.adutil;

import app.scheduling.SchedulingPolicy;

import java.util.Set;

/** Builds one priority's upload timing: delay, maximum delay and the flags it waits for. */
public final class ConfigValueBuilder {
    public final int kind;
    public Set flags;
    public Long delay;
    public Long maxDelay;

    public ConfigValueBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Unset fields pass on as null; build neither checks nor defaults them.
     */
    public SchedulingPolicy.Timing build() {
        return new SchedulingPolicy.Timing(delay, maxDelay, flags);
    }
}
