package app.support;

import android.graphics.RectF;

/** A shared scratch rectangle. */
public final class RectCache {
    /**
     * One shared, mutable RectF that every user overwrites, so read it right after writing it.
     */
    public static final RectF rect = new RectF();

    private RectCache() {
    }
}
