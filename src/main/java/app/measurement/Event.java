package app.measurement;

/**
 * A recorded event handed to an EventSink.
 */
public final class Event {
}
