package cameracore;

/** A surface request was cancelled. */
public class RequestCancelledException extends RuntimeException {
    /**
     * Unchecked, so it passes through callbacks without throws clauses.
     */
    public RequestCancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}
