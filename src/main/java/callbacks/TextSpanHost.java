package callbacks;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import text.layout.TextMeasurer;

/** Marks the measurer's cached width stale once a font load ends, either way. */
public final class TextSpanHost extends TextAppearanceFontCallback {
    public final TextMeasurer measurer;

    /** kind is unused; this class has one job. */
    public TextSpanHost(int kind, TextMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // Both outcomes mark it, so the next measure does not reuse a width taken before the load
        // ended.
        measurer.dirty = true;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        measurer.dirty = true;
    }
}
