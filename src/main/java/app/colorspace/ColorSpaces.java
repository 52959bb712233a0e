package app.colorspace;

/**
 * The color spaces a packed color may name, by id. Both share sRGB's primaries.
 */
public final class ColorSpaces {
    public static final RgbColorSpace DEFAULT = new RgbColorSpace("sRGB IEC61966-2.1", 0);
    public static final RgbColorSpace ALTERNATE = new RgbColorSpace("sRGB IEC61966-2.1 (Extended)", 1);
    /**
     * The order must follow the ids: ALL[0] is DEFAULT and ALL[1] is ALTERNATE.
     */
    public static final ColorSpace[] ALL = {DEFAULT, ALTERNATE};

    private ColorSpaces() {
    }
}
