package cameracore;

/** The state checks, under the name the camera surface code uses. */
public final class Checks extends Preconditions {
    /**
     * No instances; call the inherited checks as Checks.checkState and the like.
     */
    private Checks() {
    }
}
