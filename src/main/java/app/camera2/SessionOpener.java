package app.camera2;

/** Opens a capture session; stop abandons an open in progress. */
public interface SessionOpener {
    void stop();
}
