package app.ids;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The global counter that new layout nodes take their ids from.
 */
public final class IdGenerator {
    /**
     * Atomic, so concurrent node creation can take ids without a lock.
     */
    public static final AtomicInteger counter = new AtomicInteger();

    private IdGenerator() {
    }
}
