/*
 * Throws the matching unchecked exception with the given message when a check fails; the message
 * comes before the condition in checkState and checkArgument.
 */
package cameracore;

/** State and argument checks. */
public class Preconditions {
    protected Preconditions() {
    }

    public static void checkState(String message, boolean valid) {
        if (!valid) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns the value so a check can wrap an assignment.
     */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
