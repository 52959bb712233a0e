/*
 * Tests for the custom zikr list, built on TasbeehScreenTest, which opens the counter on a fresh
 * database before each test. add opens the add dialog, fills in name and count and saves; table
 * reads zikar_table directly, newest first; shown reads the list's rows in adapter order. Both
 * produce "name=count" strings, so a test can check that the list and the table agree after each
 * change.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.Zikar;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.database.DemoDataBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The custom zikr list, reached from the counter's list button. */
@RunWith(RobolectricTestRunner.class)
public class SaveZikarFragmentTest extends TasbeehScreenTest {
    private void add(String name, String count) {
        // cl_button opens the add dialog; dialogView then reads the most recent dialog, the one
        // just opened.
        click(R.id.cl_button);
        ((EditText) dialogView(R.id.etDhikrName)).setText(name);
        ((EditText) dialogView(R.id.etDhikrCount)).setText(count);
        clickInDialog(R.id.buttonSave);
    }

    private List<String> table() {
        List<String> rows = new ArrayList<>();
        // ORDER BY id DESC lists the newest row first, the same order the screen shows;
        // try-with-resources closes the cursor.
        try (Cursor cursor = DemoDataBase.migration.getDatabase(activity).query("SELECT name, count FROM zikar_table ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "=" + cursor.getString(1));
            }
        }
        return rows;
    }

    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        // Counts through the adapter, not the attached children, so rows off screen are included;
        // rowView lays the list out to reach each one.
        int count = ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            rows.add(((TextView) rowView(R.id.recyclerview, i, R.id.textview)).getText() + "="
                    + ((TextView) rowView(R.id.recyclerview, i, R.id.extviewCount)).getText());
        }
        return rows;
    }

    @Test
    public void addEditAndDeleteKeepTableAndListInStep() {
        click(R.id.butnZikarList);
        assertEquals(R.id.saveZikarFragment, destination());
        add("first", "33");
        add("second", "100");
        // The entry added last is at the top.
        assertEquals(List.of("second=100", "first=33"), shown());

        // Row 1 is "first"; its count is edited to 99, then row 0 ("second") is deleted after the
        // confirm button.
        clickRow(R.id.recyclerview, 1, R.id.layoutEdit);
        ((EditText) dialogView(R.id.etDhikar)).setText("99");
        clickInDialog(R.id.buttonSaveEdit);
        clickRow(R.id.recyclerview, 0, R.id.liDelete);
        clickInDialog(R.id.butnYess);

        assertEquals(List.of("first=99"), shown());
        // The list and the table must hold the same entries in the same order.
        assertEquals(shown(), table());
    }

    @Test
    public void emptyNameOrNonNumberCountStoresNothing() {
        click(R.id.butnZikarList);
        // An empty name is refused with the "complete every column" toast.
        add("", "33");
        assertEquals("Please complete every column.", ShadowToast.getTextOfLatestToast());
        // A count that is not a number is refused with a different toast, and neither attempt
        // stores a row.
        add("name", "many");
        assertEquals("Please enter a valid number for Dhikr count.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), table());
        assertEquals(List.of(), shown());

        add("name", "33");
        clickRow(R.id.recyclerview, 0, R.id.layoutEdit);
        ((EditText) dialogView(R.id.etDhikar)).setText("99999999999");
        clickInDialog(R.id.buttonSaveEdit);
        assertEquals("Please enter a valid number for Dhikr count.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("name=33"), table());
    }

    @Test
    public void pickingAStoredZikrOpensItOnTheCounter() {
        // Inserted through the DAO before the list screen opens, so the list loads it.
        DemoDataBase.migration.getDatabase(activity).getZikarDao().insert(new Zikar(0L, "Alhamdulillah", "33"));
        click(R.id.butnZikarList);
        clickRow(R.id.recyclerview, 0, R.id.cvDhikar);
        // Picking the row stores its name and count under ziker_name and ziker_count, then returns
        // to the counter showing that name.
        assertEquals("Alhamdulillah", prefs().getString("ziker_name", null));
        assertEquals("33", prefs().getString("ziker_count", null));
        assertEquals(R.id.tasbeehFragment, destination());
        assertEquals("Alhamdulillah", text(R.id.tvZikarNAme));
    }
}
