package app.fonts;

/** Reads the weight and style used to pick the closest font. */
public interface FontOrdering {
    /**
     * Takes Object, so one ordering can read any font representation.
     */
    int getWeight(Object font);

    boolean isItalic(Object font);
}
