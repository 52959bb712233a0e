package scope;

/**
 * The receiver a scoped function runs on.
 */
public interface ScopeReceiver {
}
