package app.cardshape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's rounded background. With insetForPadding the shadow padding is kept out of its bounds
 * (and with insetForRadius the corner too).
 */
public class RoundedBackground extends Drawable {
    public float cornerRadius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    /**
     * Anti-aliasing keeps the curved corners smooth.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    public RoundedBackground(int color, float cornerRadius) {
        paint.setColor(color);
        this.cornerRadius = cornerRadius;
    }

    /** Recomputes the drawn bounds from the given ones, or from the current bounds when null. */
    public void updateBounds(Rect bounds) {
        // Copied so that insetting changes neither the caller's rect nor the drawable's own
        // bounds.
        Rect inset = new Rect(bounds == null ? getBounds() : bounds);
        if (insetForPadding) {
            // Rounded up with ceil so the drawn shape stays out of the shadow. Example: padding 2
            // and radius 0 give insets of 2 at the sides and 3 above and below.
            inset.inset((int) Math.ceil(ShadowMath.horizontalPadding(padding, cornerRadius, insetForRadius)),
                    (int) Math.ceil(ShadowMath.verticalPadding(padding, cornerRadius, insetForRadius)));
        }
        // draw reads only this float rect, so changing padding, cornerRadius or the flags needs a
        // new updateBounds call before it shows.
        boundsF.set(inset);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the rounded corners and the alpha leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
