package cameracore;

/** A camera image. */
public interface ImageHandle extends AutoCloseable {
}
