package app.events;

/** Where events go on API 30 and up. */
public class EventSinkApi30 extends EventSinkApi29 {
}
