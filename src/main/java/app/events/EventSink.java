package app.events;

/** Where events go on older API levels. */
public class EventSink {
}
