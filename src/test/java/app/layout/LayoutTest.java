/*
 * Tests two unrelated pieces: LayoutNode's debug string, and where a DeferredAction of kind 1 puts
 * a named preferences file.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.datastore.PreferenceFile;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutTest {
    @Test
    public void newNodePrintsPaddedIdAndNoChildren() {
        String text = new LayoutNode().toString();
        // The regex requires at least seven lowercase hex digits after the @.
        assertTrue(text, text.matches("LayoutNode@[0-9a-f]{7,} children: 0 measurePolicy: .+"));
    }

    @Test
    public void preferencesFileLiesUnderDatastore() {
        Context context = RuntimeEnvironment.getApplication();
        File file = (File) new DeferredAction(context, 1, new PreferenceFile("settings")).invoke();
        // The name "settings" gets the .preferences_pb suffix inside a datastore folder of the
        // app's files directory.
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb"), file);
    }
}
