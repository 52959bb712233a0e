package app.scheduling;

import app.time.TimeSource;

import java.util.Map;
import java.util.Set;

/** Upload timing per delivery priority, against a clock. */
public final class SchedulingPolicy {
    public final TimeSource clock;
    /**
     * A raw Map, so the priority keys and Timing values are not type-checked when compiled.
     */
    public final Map timings;

    public SchedulingPolicy(TimeSource clock, Map timings) {
        this.clock = clock;
        this.timings = timings;
    }

    /** One priority's delay, maximum delay (both in ms) and the flags it waits for. */
    public static final class Timing {
        public final long delay;
        public final long maxDelay;
        public final Set flags;

        /**
         * delay and maxDelay are not checked against each other or against zero.
         */
        public Timing(long delay, long maxDelay, Set flags) {
            this.delay = delay;
            this.maxDelay = maxDelay;
            this.flags = flags;
        }
    }
}
