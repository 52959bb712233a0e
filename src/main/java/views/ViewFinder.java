package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view of a just-inflated layout by id. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View root, int id) {
        // Returns null when root is not a ViewGroup or has no child with the id.
        return ViewBindings.findChildViewById(root, id);
    }
}
