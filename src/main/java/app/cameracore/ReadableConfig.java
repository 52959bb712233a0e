package app.cameracore;

/** A camera config that can be read. */
public interface ReadableConfig {
}
