/*
 * Tests RotationCursorMapper in two roles. It groups cursor rows into a map from id to a set of
 * key/value entries, and it turns each registered RotationTarget by an amount set by its
 * registration and the event.
 */
package app.cursor;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import app.shared.RotationEvent;
import app.storage.MetadataEntry;

import java.util.HashMap;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RotationCursorMapperTest {
    @Test
    public void groupsCursorRowsById() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"});
        cursor.addRow(new Object[] {1L, "a", "x"});
        cursor.addRow(new Object[] {2L, "b", "y"});
        // The third row repeats id 1, so it joins the first row's set instead of adding a third
        // key.
        cursor.addRow(new Object[] {1L, "c", "z"});
        HashMap map = new HashMap();
        new RotationCursorMapper(map).apply(cursor);
        assertEquals(2, map.size());
        assertEquals(2, ((Set) map.get(1L)).size());
        MetadataEntry entry = (MetadataEntry) ((Set) map.get(2L)).iterator().next();
        assertEquals("b", entry.key);
        assertEquals("y", entry.value);
    }

    @Test
    public void turnsTargetsByRelativeRotation() {
        int[] turned = new int[2];
        HashMap map = new HashMap();
        // The lambdas write into the array because Java lambdas can't assign local variables.
        map.put(new RotationRegistration(90, false), (RotationTarget) (degrees, flags) -> turned[0] = degrees);
        map.put(new RotationRegistration(90, true), (RotationTarget) (degrees, flags) -> turned[1] = degrees);
        new RotationCursorMapper(map).rotateAll(new RotationEvent(0));
        // With event rotation 0 both registrations hold 90 degrees; only the boolean differs, and
        // it sends one target 270 and the other 90.
        assertEquals(270, turned[0]);
        assertEquals(90, turned[1]);
    }
}
