package cameracore;

/** A dynamic range: encoding (0 unspecified, 1 SDR, 2 HDR unspecified, others HDR formats) and bit depth (0 unspecified). */
public final class ConfigBuilder {
    public static final ConfigBuilder DEFAULT = new ConfigBuilder(0, 0);

    public final int encoding;
    public final int bitDepth;

    public ConfigBuilder(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public boolean isFullySpecified() {
        return encoding != 0 && encoding != 2 && bitDepth != 0;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
