package app.storage;

/** One stored event's metadata key and value. */
public final class MetadataEntry {
    public final String key;
    public final String value;

    /**
     * Key and value are kept as given, with no null checks.
     */
    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
