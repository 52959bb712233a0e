package app.solar;

/** The Asr juristic mode: an object's shadow is its noon shadow plus shadow times its length. */
public enum AsrMode {
    SHAFII(1),
    HANAFI(2);

    public final int shadow;

    /**
     * With Shafii 1, Asr comes when a 1 m stick's shadow equals its noon shadow plus 1 m.
     */
    AsrMode(int shadow) {
        this.shadow = shadow;
    }
}
