package fonts;

import android.graphics.Typeface;

/**
 * A view waiting for a font: applyTypeface tells whether the typeface was applied.
 */
public interface FontRequestTarget {
    boolean applyTypeface(Typeface typeface);

    void setPending(boolean pending);
}
