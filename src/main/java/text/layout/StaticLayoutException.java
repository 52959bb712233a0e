/*
 * Wraps a layout failure, keeping the cause and appending its message.
 */
package text.layout;

public final class StaticLayoutException extends Exception {
    public StaticLayoutException(Exception e) {
        super("Error thrown initializing StaticLayout " + e.getMessage(), e);
    }
}
