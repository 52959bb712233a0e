package app.callback;

/**
 * One event handed to an ItemCallback.
 */
public interface ItemEvent {
}
