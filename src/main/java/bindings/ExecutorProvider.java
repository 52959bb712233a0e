/*
 * Holds the tasbeeh theme screen's root layout, its ad frame and its recycler view, as passed to
 * the constructor.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the tasbeeh theme screen (fragment_tasbeeh_theme). */
public final class ExecutorProvider {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final RecyclerView recyclerView;
    /**
     * An int passed in by the caller and stored unchanged.
     */
    public final int kind;

    public ExecutorProvider(ConstraintLayout root, FrameLayout flAd, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.flAd = flAd;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
