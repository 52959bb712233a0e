/*
 * Shrinks and moves the main screen's header layout as the AppBarLayout collapses. The first call
 * sets shared fields on MainFragment: a 0.1 threshold, a scale factor for it, and an offset taken
 * from the toolbar height. The isTracking flag keeps that setup to a single run. Each offset
 * becomes a collapse proportion from 0 to 1. Above 0.1 the header shrinks from expandedImageSize
 * toward collapsedImageSize and slides by a share of the free space. At or below 0.1 it is reset
 * to full size with no translation.
 */
package app.qibla.handlers;

import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.melrozo.direction.qibladirection.databinding.FragmentMainBinding;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.melrozo.qibladirection.fragment.MainFragment;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainFragment fragment;
    public final FragmentMainBinding binding;

    public ToolbarOffsetListener(MainFragment mainFragment, FragmentMainBinding mainBinding) {
        this.fragment = mainFragment;
        this.binding = mainBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int n) {
        MainFragment mainFragment = this.fragment;
        y1_2.r("this$0", mainFragment);
        FragmentMainBinding appliedBinding = this.binding;
        y1_2.r("$this_apply", appliedBinding);
        if (!mainFragment.isTracking) {
            mainFragment.collapseProgress = 0.1f;
            // 1 / 0.9 ≈ 1.111 stretches the range from 0.1 to 1 back onto 0 to 1.
            mainFragment.expandProgress = 1.0f / (1.0f - 0.1f);
            mainFragment.offsetFraction = 2 * (((Toolbar) appliedBinding.b).getHeight() - mainFragment.collapsedImageSize);
            mainFragment.isTracking = true;
        }
        // n is zero or negative as the bar collapses; for example, n = -300 with a scroll range of
        // 600 gives 0.5.
        float proportion = Math.abs((float) n / appBarLayout.getTotalScrollRange());
        FragmentMainBinding binding = mainFragment.getBinding();
        ConstraintLayout headerLayout = (ConstraintLayout) binding.e;
        if (proportion > mainFragment.collapseProgress) {
            // A proportion of 0.55 gives (0.55 - 0.1) × 1.111 = 0.5, so the size sits halfway
            // between expanded and collapsed.
            float relativeProportion = (proportion - mainFragment.collapseProgress) * mainFragment.expandProgress;
            float expandedImageSize = mainFragment.expandedImageSize - (mainFragment.expandedImageSize - mainFragment.collapsedImageSize) * relativeProportion;
            ViewGroup.LayoutParams layoutParams = headerLayout.getLayoutParams();
            layoutParams.height = y1_2.L(expandedImageSize);
            layoutParams.width = y1_2.L(expandedImageSize);
            headerLayout.setLayoutParams(layoutParams);
            ((AppCompatTextView) binding.w).setTextSize(TypedValue.COMPLEX_UNIT_PX, proportion);
            // The shift is half of the width left after activityMargin and the current size,
            // scaled by relativeProportion. It is 0 at the threshold and reaches its full amount
            // when fully collapsed.
            float availableSpace = ((AppBarLayout) binding.c).getWidth() - mainFragment.activityMargin;
            headerLayout.setTranslationX((availableSpace - expandedImageSize) / 2 * relativeProportion);
            float availableVertical = ((Toolbar) binding.b).getHeight() - mainFragment.offsetFraction;
            headerLayout.setTranslationY((availableVertical - expandedImageSize) / 2 * relativeProportion);
        }
        else {
            ViewGroup.LayoutParams layoutParams2 = headerLayout.getLayoutParams();
            // Layout params are set only when the size differs, so scrolling within the first 10%
            // does not request a new layout on every offset.
            if (layoutParams2.height != (int) mainFragment.expandedImageSize) {
                layoutParams2.height = (int) mainFragment.expandedImageSize;
                layoutParams2.width = (int) mainFragment.expandedImageSize;
                headerLayout.setLayoutParams(layoutParams2);
            }
            headerLayout.setTranslationX(0.0f);
            headerLayout.setTranslationY(0.0f);
        }
    }
}
