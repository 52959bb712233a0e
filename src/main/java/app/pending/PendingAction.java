package app.pending;

/** An action waiting for a delegate. */
public interface PendingAction {
    /**
     * Takes no arguments and returns nothing, so the action carries all it needs.
     */
    void run();
}
