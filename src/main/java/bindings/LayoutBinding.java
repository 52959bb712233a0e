/*
 * Holds the dhikr screen's views: the ad frame, the frame that hosts the tab content, the top bar
 * and the two tab labels.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the dhikr screen (fragment_zikar) with its Default and Custom tabs. */
public final class LayoutBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final FrameLayout framFragment;
    public final LinearLayout topLayout;
    /**
     * tvCustom labels the Custom tab and tvDefaultZikarList the Default one, in the constructor's
     * argument order.
     */
    public final TextView tvCustom;
    public final TextView tvDefaultZikarList;
    /**
     * Stored as passed; no method here reads it.
     */
    public final int kind;

    public LayoutBinding(ConstraintLayout root, FrameLayout flAd, FrameLayout framFragment, LinearLayout topLayout, TextView tvCustom, TextView tvDefaultZikarList, int kind) {
        this.root = root;
        this.flAd = flAd;
        this.framFragment = framFragment;
        this.topLayout = topLayout;
        this.tvCustom = tvCustom;
        this.tvDefaultZikarList = tvDefaultZikarList;
        this.kind = kind;
    }
}
