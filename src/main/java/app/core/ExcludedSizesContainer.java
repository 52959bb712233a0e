package app.core;

/** The camera whose output sizes are being corrected. */
public final class ExcludedSizesContainer {
    public final String cameraId;
    public final int kind;

    public ExcludedSizesContainer(String cameraId, int kind) {
        this.cameraId = cameraId;
        this.kind = kind;
    }
}
