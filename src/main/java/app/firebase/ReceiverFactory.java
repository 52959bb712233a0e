package app.firebase;

import android.app.Application;

/**
 * A collaborator of the consent service, made for the application.
 */
public final class ReceiverFactory {
    public final Application application;

    /**
     * Keeps the application it was made for; nothing else is held.
     */
    public ReceiverFactory(Application application) {
        this.application = application;
    }
}
