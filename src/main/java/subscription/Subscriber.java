package subscription;

/**
 * Receives session changes.
 */
public interface Subscriber {
}
