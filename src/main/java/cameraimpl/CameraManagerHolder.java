package cameraimpl;

import cameracore.CameraAccessError;

import java.util.Collection;

/** The device's cameras: their ids, and a camera made for an id. */
public interface CameraManagerHolder {
    Collection<String> getCameraIds();

    /**
     * Throws CameraAccessError when the camera for that id can't be reached.
     */
    Object createCamera(String cameraId) throws CameraAccessError;
}
