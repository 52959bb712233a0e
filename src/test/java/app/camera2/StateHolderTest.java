/*
 * Tests StateHolder's dynamic-range matching: isCompatible compares a requested range with one
 * candidate, and resolveDynamicRange returns the candidate that is compatible with the request and
 * also in the allowed set, or null.
 */
package app.camera2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.DynamicRange;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StateHolderTest {
    @Test
    public void resolvesDynamicRangeWithinConstraints() {
        DynamicRange sdr = new DynamicRange(1, 8);
        DynamicRange hlg8 = new DynamicRange(3, 8);
        DynamicRange hlg10 = new DynamicRange(3, 10);
        assertTrue(StateHolder.isCompatible(new DynamicRange(2, 0), hlg10));
        // hlg8 and hlg10 differ only in bit depth, and that alone makes them incompatible.
        assertFalse(StateHolder.isCompatible(hlg8, hlg10));
        LinkedHashSet candidates = new LinkedHashSet(Arrays.asList(sdr, hlg8, hlg10));
        assertSame(hlg10, StateHolder.resolveDynamicRange(new DynamicRange(2, 10), candidates, new HashSet(candidates)));
        // With hlg10 missing from the allowed set the result is null, even though sdr and hlg8 are
        // allowed.
        assertNull(StateHolder.resolveDynamicRange(new DynamicRange(2, 10), candidates, new HashSet(Arrays.asList(sdr, hlg8))));
    }
}
