package notifications;

import android.content.Context;

import model.DismissHandler;

/** Gives the handler of a dismissed prayer notification. */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static DismissHandler getDismissHandler(Context context) {
        // Each call gives a new handler, and nothing is cached.
        return new DismissHandler(context);
    }
}
