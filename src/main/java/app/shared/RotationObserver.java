package app.shared;

/** Told when the display rotation changes. */
public interface RotationObserver {
    void rotateAll(RotationEvent event);
}
