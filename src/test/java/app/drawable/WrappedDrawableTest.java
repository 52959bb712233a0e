/*
 * Tests that WrappedDrawable tracks the enabled state in its DrawableState, and that mutate gives
 * it a state of its own.
 */
package app.drawable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WrappedDrawableTest {
    @Test
    public void enabledStateTogglesDrawingAndMutateCopiesState() {
        WrappedDrawable drawable = new WrappedDrawable(new DrawableState(new MaterialShapeDrawable()));
        assertTrue(drawable.setState(new int[]{android.R.attr.state_enabled}));
        assertTrue(drawable.state.stateEnabled);
        DrawableState before = drawable.state;
        drawable.mutate();
        assertTrue(drawable.state != before && drawable.state.stateEnabled);
        drawable.setState(new int[]{android.R.attr.state_pressed});
        assertFalse(drawable.state.stateEnabled);
        // before still reads true after the pressed-only state cleared the flag, which shows that
        // mutate copied the state instead of sharing it.
        assertTrue(before.stateEnabled);
    }
}
