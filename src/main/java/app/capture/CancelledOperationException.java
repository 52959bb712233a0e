package app.capture;

/** Set on a surface request's termination future when the surface future is cancelled. */
public final class CancelledOperationException extends RuntimeException {
    /**
     * Keeps the cause, so the cancellation that led here stays visible.
     */
    public CancelledOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
