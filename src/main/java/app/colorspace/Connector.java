package app.colorspace;

/**
 * Converts colors from a source to a target space. The spaces here share their primaries, so the
 * channels carry over and are packed for the target: 8-bit ARGB in the top 32 bits for id 0.
 */
public class Connector {
    public static final Connector IDENTITY = new Connector(ColorSpaces.DEFAULT, ColorSpaces.DEFAULT, 0);
    public static final Connector ALTERNATE = new Connector(ColorSpaces.ALTERNATE, ColorSpaces.DEFAULT, 0);

    public final ColorSpace source;
    public final ColorSpace target;
    public final int intent;

    public Connector(ColorSpace source, ColorSpace target, int intent) {
        this.source = source;
        this.target = target;
        this.intent = intent;
    }

    public long transform(float red, float green, float blue, float alpha) {
        // Example: opaque red (1, 0, 0, 1) gives 0xFFFF0000 here, the same top bits as
        // ColorDefaults.COLOR.
        long argb = ((long) channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
        // The target's id fills the low bits that name the color space.
        return (argb << 32) | target.id;
    }

    private static int channel(float value) {
        // Clamps to 0..1 and then rounds, so 0.5 becomes 128 and out-of-range values saturate at 0
        // or 255.
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
