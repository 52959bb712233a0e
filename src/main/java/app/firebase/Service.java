package app.firebase;

/**
 * Provides the consent service.
 */
public interface Service extends Provider {
}
