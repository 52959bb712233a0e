package state;

/** State shared by the helpers' singletons. */
public final class SharedState {
}
