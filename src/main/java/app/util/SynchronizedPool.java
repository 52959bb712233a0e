/*
 * Wraps a SimplePool with a maximum of 12 entries so that acquire and release are serialized on a
 * private lock, while each method keeps its superclass result.
 */
package app.util;

import androidx.core.util.Pools.SimplePool;

public final class SynchronizedPool extends SimplePool {

    private final Object lock = new Object();

    public SynchronizedPool() {
        super(12);
    }

    @Override
    public final Object acquire() {
        Object pop;
        synchronized (this.lock) {
            pop = super.acquire();
        }
        return pop;
    }

    @Override
    public final boolean release(Object obj) {
        boolean released;
        synchronized (this.lock) {
            released = super.release(obj);
        }
        return released;
    }

}
