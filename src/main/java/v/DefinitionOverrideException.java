package v;

/** Thrown when a definition is registered twice. */
public final class DefinitionOverrideException extends RuntimeException {
    public final int kind;

    /**
     * The message comes first and kind second, the reverse of the kind-first constructors.
     */
    public DefinitionOverrideException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
