package v1;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

import java.util.ArrayList;

/** A back stack of intents: Y is the source context, X the intents. */
public final class n0_2 {
    public final ArrayList X = new ArrayList();
    public final Context Y;

    public n0_2(Context context) {
        this.Y = context;
    }

    /** Adds the component's declared parent activities, outermost first. */
    public n0_2 a(ComponentName component) {
        // Every parent is inserted at this index, which pushes earlier ones right, so the root
        // ends up first. For C with parent B and grandparent A, X gains [A, B].
        int at = X.size();
        try {
            Intent parent = NavUtils.getParentActivityIntent(Y, component);
            while (parent != null) {
                X.add(at, parent);
                // The loop stops at the first activity that declares no parent; the component
                // itself is never added.
                parent = NavUtils.getParentActivityIntent(Y, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown component name surfaces as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
