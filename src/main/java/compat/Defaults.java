package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The app's context helpers. */
public final class Defaults {
    /** Held while an activity is started for another. */
    public static final Object lock = new Object();

    private Defaults() {
    }

    public static int checkPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int id) {
        // An id with no color resource throws Resources.NotFoundException.
        return ContextCompat.getColor(context, id);
    }
}
