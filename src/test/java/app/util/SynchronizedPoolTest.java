/*
 * An empty SynchronizedPool gives null; a released object is acquired exactly once, after which
 * the pool is empty again.
 */
package app.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SynchronizedPoolTest {
    @Test
    public void releasedObjectIsHandedOutOnceAgain() {
        SynchronizedPool pool = new SynchronizedPool();
        assertNull(pool.acquire());
        Object item = new Object();
        pool.release(item);
        assertSame(item, pool.acquire());
        assertNull(pool.acquire());
    }
}
