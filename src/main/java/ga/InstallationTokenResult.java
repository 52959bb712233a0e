package ga;

/** An installation's auth token. */
public final class InstallationTokenResult {
}
