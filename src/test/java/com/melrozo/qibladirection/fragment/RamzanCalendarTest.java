package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrozo.direction.qibladirection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RamzanCalendarTest extends ScreenTestBase {
    @Test
    public void loadingDialogShowsWhileTheRowsAreWorkedOut() {
        placeAt(24.8607, 67.0011);
        RamzanCalendar screen = (RamzanCalendar) open(R.id.ramzanCalendar);
        assertTrue(screen.progressDialog.isShowing());
        assertTrue(((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString().equals("Ramadan"));
    }

    @Test
    public void duasButtonOpensTheDuasPage() {
        open(R.id.ramzanCalendar);
        activity.findViewById(R.id.buttonDUas).performClick();
        ShadowLooper.idleMainLooper();
        Fragment duas = current(R.id.navFragment);
        assertEquals(RamzanDuaFragment.class, duas.getClass());
        activity.findViewById(R.id.imgBackPress).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(duas.isAdded());
    }
}
