package events;

/**
 * A value that arrives later: each registered listener gets it once it is there.
 */
public interface ListenerRegistry {
    /**
     * The value may arrive before or after this call, and the listener is told either way.
     */
    void register(Listener listener);

    /** Gets the value once it is available. */
    interface Listener {
        void onAvailable(Object value);
    }
}
