/*
 * Holds the paints, colours and path for drawing a soft coloured glow. setBaseColor derives three
 * alpha steps of one colour and puts the strongest on fillPaint. The constructor makes the stroke
 * transparent and gives blurPaint and outlinePaint dithered fill settings. The static colour and
 * stop arrays are shared by every instance.
 */
package app.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class GlowRenderer {
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint blurPaint;
    public final Paint outlinePaint;
    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;
    public final Path path;

    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0f, 0.5f, 1f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0f, 0f, 0.5f, 1f};

    public GlowRenderer() {
        path = new Path();
        strokePaint = new Paint();
        fillPaint = new Paint();
        // This works before blurPaint and outlinePaint exist because setBaseColor touches only
        // fillPaint.
        setBaseColor(Color.BLACK);
        strokePaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        outlinePaint = new Paint(blurPaint);
    }

    /**
     * Alphas are 68, 20 and 0 out of 255, and the colour's own alpha is replaced.
     */
    public final void setBaseColor(int color) {
        primaryColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        secondaryColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        tertiaryColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        fillPaint.setColor(primaryColor);
    }
}
