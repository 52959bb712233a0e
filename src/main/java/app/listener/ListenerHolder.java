package app.listener;

/** Holds a registered listener and its key until the registration is cleared. */
public final class ListenerHolder {
    public Object listener;
    /**
     * Kept beside the listener so the registration can be found and cleared later.
     */
    public ListenerKey listenerKey;
}
