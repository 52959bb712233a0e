package app.events;

/** Where events go on API 29. */
public class EventSinkApi29 extends EventSink {
}
