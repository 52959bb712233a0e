package callbacks;

/** Told of a failure. */
public interface Callback {
    /**
     * One abstract method, so a lambda can stand in for it.
     */
    void onError(Throwable th);
}
