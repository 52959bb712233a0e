package app.fonts;

import android.graphics.Typeface;

/**
 * A view waiting for a font: applyTypeface tells whether the typeface was applied. (Not in a
 * top-level "fonts" package: Robolectric reads its system fonts from "fonts/" on the class path.)
 */
public interface FontRequestTarget {
    /**
     * A false return means the view did not take the typeface.
     */
    boolean applyTypeface(Typeface typeface);

    void setPending(boolean pending);
}
