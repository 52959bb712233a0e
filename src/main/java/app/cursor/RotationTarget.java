package app.cursor;

/** Something turned to follow the display rotation. */
public interface RotationTarget {
    void setRotation(int degrees, int flags);
}
