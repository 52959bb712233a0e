/*
 * Measures a string's width with an anti-aliased paint and caches the result until dirty is set
 * again.
 */
package text.layout;

import android.text.TextPaint;

import callbacks.TextSpanHost;
import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public float width;
    public final TextPaint paint = new TextPaint(1);
    public final TextSpanHost animator = new TextSpanHost(1, this);
    public TextAppearance style;
    public boolean dirty = true;
    /**
     * Weak, so this measurer does not keep the state provider alive.
     */
    public WeakReference stateHolder = new WeakReference(null);

    public TextMeasurer(DrawableStateProvider delegate) {
        this.stateHolder = new WeakReference(delegate);
    }

    public final float measureWidth(String str) {
        // Once a width is measured, later calls return the cached value even for a different
        // string; null measures as 0.
        if (!this.dirty) {
            return this.width;
        }
        TextPaint textPaint = this.paint;
        this.width = str == null ? 0.0f : textPaint.measureText(str, 0, str.length());
        if (str != null) {
            Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.dirty = false;
        return this.width;
    }
}
