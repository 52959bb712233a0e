package events;

/** Receives numbered events. */
public interface EventSink {
    /**
     * i is the event's number, and obj is its untyped payload.
     */
    void onEvent(int i, Object obj);
}
