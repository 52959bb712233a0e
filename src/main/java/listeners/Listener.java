package listeners;

/** A listener the holder stands for. */
public interface Listener {
}
