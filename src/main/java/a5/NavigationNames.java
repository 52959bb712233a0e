package a5;

import android.content.Context;
import android.content.res.Resources;

/** Navigation display helpers. */
public final class NavigationNames {
    private NavigationNames() {
    }

    /** A destination id's resource name, or the number when it names no resource. */
    public static String displayName(Context context, int id) {
        // Ids at or below 0xFFFFFF have a zero package byte, and negatives are caught too, so they
        // are never looked up.
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
