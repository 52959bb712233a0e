package e9;

/** A step that initialises CameraX (kind 2). */
public final class a_2 {
    /**
     * cameraX is held as an Object, so users must cast it back.
     */
    public final int kind;
    public final Object cameraX;

    public a_2(int kind, Object cameraX) {
        this.kind = kind;
        this.cameraX = cameraX;
    }
}
