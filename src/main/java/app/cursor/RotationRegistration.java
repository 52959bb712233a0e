package app.cursor;

/** A rotation listener's registration: the rotation it counts from and whether it turns the other way. */
public final class RotationRegistration {
    public final int baseRotation;
    public final boolean inverted;

    /**
     * Both values are kept as given; no range check is made.
     */
    public RotationRegistration(int baseRotation, boolean inverted) {
        this.baseRotation = baseRotation;
        this.inverted = inverted;
    }
}
