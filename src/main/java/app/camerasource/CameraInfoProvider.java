package app.camerasource;

/** Gives the camera info. */
public interface CameraInfoProvider {
}
