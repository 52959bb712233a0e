/*
 * Pure functions that give a card's shadow inset along each axis.
 */
package app.cardshape;

/** A card's shadow padding: the shadow sits 1.5 times deeper below than at the sides. */
public final class ShadowMath {
    public static final double cornerFactor = Math.cos(Math.toRadians(45));
    public static final float shadowFactor = 1.5f;

    private ShadowMath() {
    }

    /**
     * With corners, this adds the radius times 1 - cos 45°, about 0.293: shadow 4 and radius 10
     * give 6 + 2.93 = 8.93 vertically and 4 + 2.93 = 6.93 horizontally.
     */
    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = maxShadowSize * shadowFactor;
        return addPaddingForCorners ? (float) (padding + (1 - cornerFactor) * cornerRadius) : padding;
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - cornerFactor) * cornerRadius) : maxShadowSize;
    }
}
