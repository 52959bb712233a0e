package app.color;

/**
 * The packed debug color: opaque red in sRGB (ARGB in the top 32 bits, color space id 0 below).
 */
public final class ColorDefaults {
    /**
     * The L suffix matters: an int shifted by 32 would not move at all. The low bits 0 select
     * sRGB.
     */
    public static final long COLOR = 0xFFFF0000L << 32;

    private ColorDefaults() {
    }
}
