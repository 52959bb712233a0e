package app.support;

/**
 * Holds layout defaults; calling ensureLoaded makes sure the class is set up.
 */
public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    /**
     * The body is empty; the call alone makes the JVM initialise the class.
     */
    public static void ensureLoaded() {
    }
}
