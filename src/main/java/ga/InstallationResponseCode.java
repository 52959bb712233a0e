package ga;

/** The response code of an installation request. */
public final class InstallationResponseCode {
}
