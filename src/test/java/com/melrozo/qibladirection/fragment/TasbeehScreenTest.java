/*
 * Base for tasbeeh tests. Before each test it clears the database holder, builds MainActivity and
 * opens the counter from its home tile. Every click helper drains the main looper afterwards, so
 * navigation, dialogs and list updates are done before a test asserts. rowView lays out a list to
 * reach a row by adapter position; destination reads the current navigation destination; prefs
 * opens "qibla_finder_prefs".
 */
package com.melrozo.qibladirection.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.MainActivity;
import com.melrozo.qibladirection.database.DemoDataBase;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Starts MainActivity and opens the tasbeeh counter from its home tile, as a user does. */
public abstract class TasbeehScreenTest {
    protected MainActivity activity;

    @Before
    public void openCounter() {
        // the database holder outlives a test in its sandbox: each test starts on a new one
        DemoDataBase.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Opens the counter by clicking its home tile.
        click(R.id.clTAsbehCounter);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected View dialogView(int id) {
        // Reads from the most recently shown dialog, so call it only after the click that opens
        // that dialog.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected void clickInDialog(int id) {
        dialogView(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected View rowView(int listId, int position, int id) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView creates and binds rows only during layout, so the list is measured and
        // laid out at 1080×1920 before its holder is looked up; the position must fall inside that
        // area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // View.NO_ID returns the whole row, so clickRow can click the row itself.
        return id == View.NO_ID ? row : row.findViewById(id);
    }

    protected void clickRow(int listId, int position, int id) {
        rowView(listId, position, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected int destination() {
        // The id of the destination currently shown in the navFragment host.
        return Navigation.findNavController(activity, R.id.navFragment).getCurrentDestination().getId();
    }

    protected SharedPreferences prefs() {
        return activity.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);
    }
}
