package app.datastore;

/**
 * A preferences data store's file, by name (stored as datastore/<name>.preferences_pb).
 */
public final class PreferenceFile {
    public final String name;

    public PreferenceFile(String name) {
        this.name = name;
    }
}
