package app.support;

/**
 * Holds layout defaults; calling ensureLoaded makes sure the class is set up.
 */
public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static void ensureLoaded() {
    }
}
