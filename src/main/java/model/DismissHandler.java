package model;

import android.content.Context;

import azan.AzanPlayers;

/** Stops the azan when a prayer notification is swiped away. */
public final class DismissHandler {
    private final Context context;

    public DismissHandler(Context context) {
        this.context = context;
    }

    public void dismiss() {
        AzanPlayers player = AzanPlayers.find(context);
        // find may give null, and the dismissal then does nothing.
        if (player != null) {
            player.stop();
        }
    }
}
