/*
 * Listener that keeps a session's id, app version, start time in seconds and settings. When a
 * value becomes available, it opens the session on it with them.
 */
package tasks;

import crash.session.NativeSessionBridge;
import events.ListenerRegistry;
import settings.SessionSettings;

/**
 * Opens a native session on the handler once it is available.
 */
public final class OpenSessionTask implements ListenerRegistry.Listener {
    public final String sessionId;
    public final String appVersion;
    public final long startedAtSeconds;
    public final SessionSettings settings;
    public final int kind;

    public OpenSessionTask(String sessionId, String appVersion, long startedAtSeconds, SessionSettings settings, int kind) {
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.startedAtSeconds = startedAtSeconds;
        this.settings = settings;
        this.kind = kind;
    }

    /**
     * The value must be a NativeSessionBridge; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onAvailable(Object value) {
        ((NativeSessionBridge) value).openSession(sessionId, appVersion, startedAtSeconds, settings);
    }
}
