package app.colorspace;

/**
 * An RGB color space.
 */
public final class RgbColorSpace extends ColorSpace {
    public RgbColorSpace(String name, int id) {
        // Every RGB space shares the one DEFAULT model, so ColorModel.same holds between any two
        // of them.
        super(name, ColorModel.DEFAULT, id);
    }
}
