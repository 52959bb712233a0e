package app.callbacks;

/** Resolves the default typeface through its owner (the font resolver); kind is the merged role. */
public final class DefaultTypefaceCallback {
    public final int kind;
    public final Object owner;

    /**
     * owner is stored untyped; the caller must pass the font resolver.
     */
    public DefaultTypefaceCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
