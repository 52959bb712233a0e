package app.quirks;

/** A registered service. */
public final class PrimaryService {
}
