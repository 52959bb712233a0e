/*
 * Reports consent values kept in the storage's shared preferences. Each getter first copies the
 * loaded flag under the lock and then reads preferences outside it. While the flag is false, the
 * getters return 0 or UNKNOWN without touching storage.
 */
package app.firebase;

public final class ConsentStore {
    public final Object lock;
    public final StorageImpl storage;
    public final ConsentListener listener;
    public final TimeSource timeSource;
    /**
     * Guarded by lock. It starts false, and while it is false both getters return their defaults.
     */
    public boolean loaded;

    public ConsentStore(
            final StorageImpl storage,
            final TimeSource timeSource,
            final ConsentListener listener) {
        super();

        this.loaded = false;
        this.lock = new Object();
        this.storage = storage;
        this.timeSource = timeSource;
        this.listener = listener;
    }

    public final int getConsentStatus() {
        final boolean loaded;

        synchronized (this.lock) {
            loaded = this.loaded;
        }

        if (!loaded) {
            return 0;
        }
        // A missing key also yields 0, so callers cannot tell "not loaded" from "never stored".
        return this.storage.preferences.getInt("consent_status", 0);
    }

    public final v8.a_2 getPrivacyOptionsStatus() {
        final boolean loaded;

        synchronized (this.lock) {
            loaded = this.loaded;
        }

        if (!loaded) {
            return v8.a_2.UNKNOWN;
        }
        // The stored name is mapped back through valueOf. An absent key defaults to the name
        // UNKNOWN.
        return v8.a_2.valueOf(this.storage.preferences.getString("privacy_options_requirement_status", "UNKNOWN"));
    }


}
