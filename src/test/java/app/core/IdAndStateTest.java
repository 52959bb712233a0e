/*
 * Checks that IdAndState prints its int state 2 as RUNNING, and that equal id and state give equal
 * objects and hashes.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IdAndStateTest {
    @Test
    public void namesTheStateAndMatchesByIdAndState() {
        IdAndState running = new IdAndState(2, "work-1");

        assertEquals("IdAndState(id=work-1, state=RUNNING)", running.toString());
        assertEquals(running, new IdAndState(2, "work-1"));
        assertEquals(running.hashCode(), new IdAndState(2, "work-1").hashCode());
    }
}
