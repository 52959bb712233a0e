package cameracore;

/** A camera could not be reached. */
public class CameraAccessError extends Exception {
    public CameraAccessError(String message) {
        // Checked, so createCamera callers must catch or declare it.
        super(message);
    }
}
