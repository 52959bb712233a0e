/*
 * Holds the mosque screen's views, with the ad frame in firstChild and the web view, typed only as
 * View, in secondChild.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of fragment_mosque: root, the web view (secondChild) and the ad frame. */
public final class ArrowBinding {
    public final ConstraintLayout root;
    public final FrameLayout firstChild;
    public final View secondChild;
    /**
     * Stored exactly as passed; nothing in this class reads it.
     */
    public final int kind;

    public ArrowBinding(ConstraintLayout root, FrameLayout framlayoutAd, WebView webviewMosque, int kind) {
        this.root = root;
        this.firstChild = framlayoutAd;
        this.secondChild = webviewMosque;
        this.kind = kind;
    }
}
