package app.camerabase;

/** The camera checks, under the name the selector code uses. */
public final class Preconditions extends cameracore.Preconditions {
    /**
     * Private, so the class is never instantiated and is used only through its name.
     */
    private Preconditions() {
    }
}
