/*
 * Immutable holder for one inflated layout's root ConstraintLayout, ad FrameLayout and
 * RecyclerView, plus an int kind. The constructor only stores its four arguments, with no lookups
 * or checks.
 */
package viewbinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_compass_theme. */
public final class ExecutorProvider {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final RecyclerView recyclerview;
    public final int kind;

    public ExecutorProvider(ConstraintLayout root, FrameLayout flAd, RecyclerView recyclerview, int kind) {
        this.root = root;
        this.flAd = flAd;
        this.recyclerview = recyclerview;
        this.kind = kind;
    }
}
