package app.fonts;

/** A font file's weight and style. */
public final class FontEntry {
    public final int weight;
    public final boolean italic;

    /**
     * The weight is kept as given; no range or rounding is applied here.
     */
    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
