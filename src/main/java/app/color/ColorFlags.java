package app.color;

/**
 * Flags that drawing nodes read when their class loads.
 */
public final class ColorFlags {
    /**
     * Set this before drawing node classes load, since they read it only then.
     */
    public static int flags;

    private ColorFlags() {
    }
}
