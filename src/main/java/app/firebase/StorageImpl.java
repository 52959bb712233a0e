package app.firebase;

import android.content.SharedPreferences;

/**
 * The preferences consent values are stored in.
 */
public final class StorageImpl {
    public final SharedPreferences preferences;

    /**
     * Wraps the given preferences as they are; no file or mode is chosen here.
     */
    public StorageImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
