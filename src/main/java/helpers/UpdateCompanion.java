package helpers;

/** The companion of InAppUpdate; it holds nothing. */
public final class UpdateCompanion {
}
