package cameracore;

/** State checks. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean valid) {
        if (!valid) {
            throw new IllegalStateException(message);
        }
    }
}
