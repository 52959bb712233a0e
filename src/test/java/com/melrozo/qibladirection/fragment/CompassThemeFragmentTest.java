/*
 * Checks the compass theme list. A locked theme opens the premium screen and saves nothing, while
 * a free theme saves its index under three preference keys and shows a selection tick.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CompassThemeFragmentTest extends ScreenTestBase {

    /**
     * Taps the theme cell of a row that is already laid out and runs the resulting main-thread
     * work.
     */
    private void pick(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clTheme).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lockedThemeOpensPremiumAndFreeThemeIsSaved() {
        open(R.id.compassThemeFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The list is measured and laid out at a fixed 1080 by 4000 size so that view holders
        // exist. findViewHolderForAdapterPosition returns null for rows that have not been laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(6, list.getAdapter().getItemCount());
        SharedPreferences prefs = activity.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);

        // Position 5 opens PremiumActivity and leaves the compass_theme key unset.
        pick(list, 5);
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.contains("compass_theme"));

        // Picking position 2 stores 2 under the theme, needle and selector keys.
        pick(list, 2);
        assertEquals(2, prefs.getInt("compass_theme", -1));
        assertEquals(2, prefs.getInt("compass_needle", -1));
        assertEquals(2, prefs.getInt("compass_selector", -1));
        // Laying out again rebinds the rows, so the tick on the picked row reflects the new
        // choice.
        list.layout(0, 0, 1080, 4000);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgSelectedItem).getVisibility());
    }
}
