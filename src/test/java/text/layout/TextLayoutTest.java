/*
 * Robolectric tests of StaticLayoutBuilder and TextMeasurer, run with the plain Application so the
 * app's own start-up code does not run. The measurer test shows one width kept for any text until
 * dirty is set, after which null measures 0.
 */
package text.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.StaticLayout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextLayoutTest {
    @Test
    public void builderKeepsTextAndLineLimit() throws StaticLayoutException {
        StaticLayoutBuilder builder = new StaticLayoutBuilder("one two three", new TextPaint(), 400);
        builder.maxLines = 2;
        StaticLayout layout = builder.build();
        assertEquals("one two three", layout.getText().toString());
        assertEquals(400, layout.getWidth());
        // maxLines is a cap, so the check allows fewer than two lines.
        assertTrue(layout.getLineCount() <= 2);
    }

    @Test
    public void measurerCachesWidthUntilDirty() {
        TextMeasurer measurer = new TextMeasurer(() -> new int[0]);
        float width = measurer.measureWidth("abc");
        assertEquals(measurer.paint.measureText("abc"), width, 0f);
        // The longer text gets the cached width of "abc", not its own.
        assertEquals(width, measurer.measureWidth("a much longer text"), 0f);
        measurer.dirty = true;
        assertEquals(0f, measurer.measureWidth(null), 0f);
    }
}
