package callbacks;

import android.graphics.Typeface;

/**
 * Told when a requested font has loaded.
 */
public interface Listener {
    /**
     * One abstract method, so a method reference can stand in for it.
     */
    void onFontLoaded(Typeface typeface);
}
