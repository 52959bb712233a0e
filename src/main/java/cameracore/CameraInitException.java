package cameracore;

/** The camera could not be set up. */
public class CameraInitException extends Exception {
    public CameraInitException(Throwable cause) {
        // The message becomes the cause's toString, or null without a cause.
        super(cause);
    }
}
