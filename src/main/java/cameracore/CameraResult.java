package cameracore;

/** The result a camera operation completes with. */
public class CameraResult {
}
