package app.transport;

/** How urgently an event is delivered. */
public enum DeliveryPriority {
    /**
     * Ordinals follow the declared order, DEFAULT 0, VERY_LOW 1 and HIGHEST 2, not urgency.
     */
    DEFAULT, VERY_LOW, HIGHEST
}
