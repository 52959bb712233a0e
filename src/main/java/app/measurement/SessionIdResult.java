package app.measurement;

/**
 * The session id answer of the measurement service.
 */
public final class SessionIdResult {
}
