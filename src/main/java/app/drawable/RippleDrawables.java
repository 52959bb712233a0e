/*
 * Builds a RippleDrawable whose ripple is clipped to a circle inset by the given radius and tinted
 * with the theme's colorControlHighlight. When that attribute does not resolve, the ripple color
 * falls back to transparent. The public method only forwards to the private builder.
 */
package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.melrozo.direction.qibladirection.R;

import com.google.android.material.resources.MaterialAttributes;

import androidx.core.content.ContextCompat;

/**
 * Helper class to generate a ripple drawable
 */
public abstract class RippleDrawables {

    public static Drawable createRippleDrawable(Context context, int radius) {
        return buildRippleDrawable(context, radius);
    }

    private static Drawable buildRippleDrawable(Context context, int radius) {
        // Base shape: a white circle
        GradientDrawable contentDrawable = new GradientDrawable();
        contentDrawable.setColor(Color.WHITE);
        contentDrawable.setShape(GradientDrawable.OVAL);
        // Apply padding for ripple radius
        Drawable insetDrawable = new InsetDrawable(contentDrawable, radius, radius, radius, radius);

        // Transparent fallback color
        ColorStateList backgroundList = ColorStateList.valueOf(Color.TRANSPARENT);

        // Resolve Control Highlight color
        TypedValue outValue = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
        ColorStateList rippleColor = null;
        if (outValue != null) {
            int cid = outValue.resourceId;
            // A non-zero resourceId means the attribute points to a color resource, possibly a
            // state list, so it is loaded from resources; otherwise data holds the color value
            // directly.
            if (cid != 0) {
                rippleColor = ContextCompat.getColorStateList(context, cid);
            } else {
                rippleColor = ColorStateList.valueOf(outValue.data);
            }

        }
        if (rippleColor == null) {
            rippleColor = backgroundList;
        }

        // RippleDrawable takes: color, background drawable, mask drawable
        return new RippleDrawable(rippleColor, null, insetDrawable);
    }
}
