package settings;

/**
 * The settings a native session is opened with.
 */
public final class SessionSettings {
}
