package crash.session;

/**
 * Handles native crash sessions.
 */
public interface NativeCrashHandler {
}
