/*
 * Checks that SignalGenerator.closeImage leaves field1 null when the generator is built around a
 * reader holding an isolated image reader that still has room.
 */
package app.signal;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.ImageFormat;

import androidx.camera.core.ImageReaderProxys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import v.p0_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalGeneratorTest {
    @Test
    public void closeImageClearsTheSlotWhileTheReaderHasRoom() {
        p0_2 reader = new p0_2();
        // A 4×4 JPEG reader allowing two images, so it has room when closeImage runs.
        reader.g0 = ImageReaderProxys.createIsolatedReader(4, 4, ImageFormat.JPEG, 2);
        // Every other argument is null, a plain Object or 0.
        SignalGenerator node = new SignalGenerator(null, new Object(), reader, null, null, 0);
        node.closeImage();
        assertNull(node.field1);
    }
}
