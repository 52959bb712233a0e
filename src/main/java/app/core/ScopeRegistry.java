package app.core;

/** The container's scope registry. */
public final class ScopeRegistry {
    public final Object owner;

    public ScopeRegistry(Object owner) {
        this.owner = owner;
    }
}
