package l4;

/** The container's property registry. */
public final class PropertyRegistry {
    public final Object owner;

    /**
     * Keeps the owner reference as given, with no copy or null check.
     */
    public PropertyRegistry(Object owner) {
        this.owner = owner;
    }
}
