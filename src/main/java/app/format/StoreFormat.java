package app.format;

/** The encoding of stored event payloads, by name. */
public final class StoreFormat {
    public final String name;

    /**
     * Identified only by its name, which is kept without checks.
     */
    public StoreFormat(String name) {
        this.name = name;
    }
}
