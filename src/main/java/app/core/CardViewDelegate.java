package app.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A card view with its background, and the shadow padding last set for it. With no view it is the
 * font resolver's shared typeface request cache.
 */
public final class CardViewDelegate {
    public final View view;
    public final Drawable drawable;
    /**
     * Final and reused: setShadowPadding overwrites it in place, so anyone holding it sees the new
     * values.
     */
    public final Rect shadowPadding = new Rect();

    public CardViewDelegate(View view, Drawable drawable) {
        this.view = view;
        this.drawable = drawable;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
