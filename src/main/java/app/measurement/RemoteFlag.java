package app.measurement;

/**
 * Reads a flag's current value from its source.
 */
public interface RemoteFlag {
    /**
     * Returns Object, so the flag's actual type is known only where it is used.
     */
    Object read();
}
