package app.session;

/**
 * The products that subscribe to sessions.
 */
public enum SubscriberName {
    /**
     * These names are the keys of the session dependency map.
     */
    CRASHLYTICS,
    PERFORMANCE
}
