package app.listener;

/** Identifies a registered listener. */
public final class ListenerKey {
}
