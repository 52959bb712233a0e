/*
 * Tests for the zikr screen. After TasbeehScreenTest opens the counter, a @Before step navigates
 * to this screen on top of it, so leaving it returns to the counter. The tests cover picking one
 * of the default entries, picking a stored entry from the Custom tab, and leaving by the screen's
 * back button and by the system Back.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.Zikar;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.database.DemoDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The zikr screen, opened above the tasbeeh counter as its back action implies. */
@RunWith(RobolectricTestRunner.class)
public class ZikarFragmentTest extends TasbeehScreenTest {
    @Before
    public void openZikarScreen() {
        // Navigates from the counter, leaving the counter below it in the back stack.
        activity.navigateToNextScreen(R.id.zikarFragment);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickingADefaultZikrShowsItOnTheCounter() {
        assertEquals(R.id.zikarFragment, destination());
        // Eight default entries.
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // The name is read from row 3 as shown; only its count, "100", is fixed.
        String name = ((TextView) rowView(R.id.recyclerview, 3, R.id.tvZikarNAme)).getText().toString();
        assertEquals("100", ((TextView) rowView(R.id.recyclerview, 3, R.id.tvCount)).getText().toString());

        // View.NO_ID clicks the whole row.
        clickRow(R.id.recyclerview, 3, View.NO_ID);
        // The choice is saved under ziker_name and ziker_count and shown on the counter.
        assertEquals(name, prefs().getString("ziker_name", null));
        assertEquals("100", prefs().getString("ziker_count", null));
        assertEquals(R.id.tasbeehFragment, destination());
        assertEquals(name, text(R.id.tvZikarNAme));
    }

    @Test
    public void customTabPicksAStoredZikrForTheCounter() {
        // Inserted while the screen is open but before the Custom tab is chosen, which then lists
        // it.
        DemoDataBase.migration.getDatabase(activity).getZikarDao().insert(new Zikar(0L, "Alhamdulillah", "33"));
        click(R.id.tvCustom);
        // The Custom tab changes the toolbar title to the custom_dhikar string.
        assertEquals(activity.getString(R.string.custom_dhikar), text(R.id.tv_toolbar));
        clickRow(R.id.recyclerview, 0, R.id.cvDhikar);
        assertEquals(R.id.tasbeehFragment, destination());
        assertEquals("Alhamdulillah", text(R.id.tvZikarNAme));
    }

    @Test
    public void backReturnsToTheCounter() {
        click(R.id.imgBackPress);
        // The screen's own back button returns to the counter.
        assertEquals(R.id.tasbeehFragment, destination());
        // the system Back leaves the screen too, rather than emptying its list
        activity.navigateToNextScreen(R.id.zikarFragment);
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.tasbeehFragment, destination());
    }
}
