/*
 * Tests for the tasbeeh theme picker. The first test opens it from the counter, checks that the
 * first card is marked and shows its background, and picks it. The second builds a
 * ThemeListAdapter by hand over five blank items, binds the fifth and checks that it is locked and
 * that clicking it opens PremiumActivity without saving a theme.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.models.TasbeehThemeItem;
import app.ui.ThemeListAdapter;
import app.ui.TasbeehThemeViewHolder;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.PremiumActivity;

import java.util.Collections;

import listeners.ThemeSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tasbeeh theme picker. */
@RunWith(RobolectricTestRunner.class)
public class TasbeehThemeFragmentTest extends TasbeehScreenTest {
    @Test
    public void savedThemeIsCheckedAndPickingItGoesBackToTheCounter() {
        // imgPThemes opens the theme picker from the counter.
        click(R.id.imgPThemes);
        assertEquals(R.id.tasbeehThemeFragment, destination());
        ImageView check = (ImageView) rowView(R.id.recyclerTAsbbehTheme, 0, R.id.imgCheck);
        assertEquals(View.VISIBLE, check.getVisibility());
        // getCreatedFromResId gives the resource the drawable came from, so the check mark must be
        // ic_selected.
        assertEquals(R.drawable.ic_selected, shadowOf(check.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.tasbeeh_bg, shadowOf(((ImageView) rowView(R.id.recyclerTAsbbehTheme, 0, R.id.imgBackGround)).getDrawable()).getCreatedFromResId());

        // Picking card 0 must save 0 under "tasbeeh_theme" and return to the counter.
        clickRow(R.id.recyclerTAsbbehTheme, 0, R.id.clTasbeeh);
        assertEquals(0, prefs().getInt("tasbeeh_theme", -1));
        assertEquals(R.id.tasbeehFragment, destination());
    }

    @Test
    public void cardsPastTheCutoffAreLockedForUnpaidUsers() {
        // Five copies of one empty TasbeehThemeItem; nCopies repeats the same instance.
        ThemeListAdapter adapter = new ThemeListAdapter(activity,
                Collections.nCopies(5, new TasbeehThemeItem()), new ThemeSelectListener(12, new TasbeehThemeFragment()), 1);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // View type 0, with a new RecyclerView as parent.
        TasbeehThemeViewHolder holder = (TasbeehThemeViewHolder) adapter.createViewHolder(list, 0);
        // Binds position 4, the fifth card.
        adapter.bindViewHolder(holder, 4);
        ImageView mark = holder.itemView.findViewById(R.id.imgCheck);
        assertEquals(R.drawable.ic_lock, shadowOf(mark.getDrawable()).getCreatedFromResId());

        holder.itemView.findViewById(R.id.clTasbeeh).performClick();
        // The click must start PremiumActivity; getNextStartedActivity returns the intent it was
        // started with.
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No theme is saved: the preference still gives the default −1.
        assertEquals(-1, prefs().getInt("tasbeeh_theme", -1));
    }
}
