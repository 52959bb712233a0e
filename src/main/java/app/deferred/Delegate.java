package app.deferred;

/** The component a deferred one hands over to. */
public interface Delegate {
}
