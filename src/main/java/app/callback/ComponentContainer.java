package app.callback;

/**
 * Holds a component that may become available later.
 */
public interface ComponentContainer {
}
