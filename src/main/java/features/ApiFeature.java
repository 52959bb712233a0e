package features;

/** A feature a remote service offers, by name and version. */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Returns the same value as the public field version.
     */
    public long getVersion() {
        return version;
    }
}
