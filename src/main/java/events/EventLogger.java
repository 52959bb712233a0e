package events;

/** Logs analytics events. */
public interface EventLogger {
}
