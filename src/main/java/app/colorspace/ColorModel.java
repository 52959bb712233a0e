package app.colorspace;

/**
 * The model of a color space, by its number of components.
 */
public final class ColorModel {
    public static final ColorModel DEFAULT = new ColorModel(3);

    public final int componentCount;

    public ColorModel(int componentCount) {
        this.componentCount = componentCount;
    }

    public static boolean same(ColorModel first, ColorModel second) {
        // Compares identity, so two models with the same component count are still different.
        return first == second;
    }
}
