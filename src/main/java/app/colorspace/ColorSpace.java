package app.colorspace;

/**
 * A named color space; id is its index in ColorSpaces.ALL and the low bits of a packed color.
 */
public class ColorSpace {
    public final String name;
    public final ColorModel model;
    /**
     * Must equal the space's index in ColorSpaces.ALL, because packed colors store it.
     */
    public final int id;

    public ColorSpace(String name, ColorModel model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }
}
