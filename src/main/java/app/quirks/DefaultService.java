package app.quirks;

/** The service used when no other is named. */
public final class DefaultService {
}
