package app.shared;

/** A display rotation change; rotation in degrees. */
public final class RotationEvent {
    /**
     * Degrees as given; no range is enforced here.
     */
    public final int rotation;

    public RotationEvent(int rotation) {
        this.rotation = rotation;
    }
}
