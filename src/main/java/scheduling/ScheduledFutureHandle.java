package scheduling;

import java.util.concurrent.atomic.AtomicReference;

/** A scheduled call's future; completerRef holds the completer until it runs or is cancelled. */
public final class ScheduledFutureHandle {
    /**
     * Atomic, so a single get-and-set hands the completer to one taker only.
     */
    public final AtomicReference completerRef = new AtomicReference();
}
