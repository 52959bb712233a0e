package app.camerainfo;

import android.hardware.camera2.CameraCharacteristics;

/** Reads a camera's characteristics. */
public interface CharacteristicsReader {
    Object get(CameraCharacteristics.Key key);
}
