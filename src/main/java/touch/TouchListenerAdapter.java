package touch;

import android.view.View;

/**
 * A touch listener that leaves every touch to the view's other handlers.
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, android.view.MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view's own click and touch handling
        // still run.
        return false;
    }
}
