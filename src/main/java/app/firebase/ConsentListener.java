package app.firebase;

/**
 * A collaborator of the consent service, held as given.
 */
public interface ConsentListener {
}
