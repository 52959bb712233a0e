package app.settings;

/**
 * A collaborator of TaskDispatcher, held as given.
 */
public interface SettingsImpl {
}
