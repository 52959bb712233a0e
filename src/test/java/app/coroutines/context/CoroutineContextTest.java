/*
 * Tests the coroutine context rules: elements are keyed by distinct key objects, plus replaces an
 * element that has the same key, and minusKey removes one.
 */
package app.coroutines.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CoroutineContextTest {
    private static final CoroutineContextKey NAME = new CoroutineContextKey() {
    };
    private static final CoroutineContextKey JOB = new CoroutineContextKey() {
    };

    private static final class Element extends AbstractContextElement {
        Element(CoroutineContextKey key) {
            super(key);
        }
    }

    @Test
    public void plusReplacesByKeyAndMinusKeyRemoves() {
        Element name = new Element(NAME);
        Element job = new Element(JOB);
        Element otherName = new Element(NAME);

        // otherName shares NAME with name, so it replaces it and the context ends with two
        // elements.
        CoroutineContext context = name.plus(job).plus(otherName);

        assertSame(otherName, context.get(NAME));
        assertSame(job, context.get(JOB));
        assertEquals(2, context.fold(0, (count, element) -> (Integer) count + 1));
        // Removing one of two elements leaves the other element itself, and removing the last one
        // leaves the shared empty instance.
        assertSame(job, context.minusKey(NAME));
        assertSame(EmptyCoroutineContext.INSTANCE, job.minusKey(JOB));
        assertNull(EmptyCoroutineContext.INSTANCE.plus(job).get(NAME));
    }
}
