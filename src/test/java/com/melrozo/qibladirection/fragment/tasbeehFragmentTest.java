/*
 * Robolectric tests of the tasbeeh counter screen, driven through helpers and the activity field
 * inherited from TasbeehScreenTest. The tests start tapping at once, so the screen must already be
 * on show when each begins. Each test taps views by resource id, then checks the shown count,
 * stored preferences, toasts, dialogs, view visibility or background drawables. The first test
 * leaves with Back and comes in again from the home tile, so the count has to come back from the
 * "counter" preference.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.melrozo.direction.qibladirection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The tasbeeh counter reached from the home tile. */
@RunWith(RobolectricTestRunner.class)
public class tasbeehFragmentTest extends TasbeehScreenTest {
    @Test
    public void tapsAndDecrementAreShownStoredAndSurviveLeaving() {
        // Three taps and then one decrement: 3 - 1 gives the expected "2".
        for (int i = 0; i < 3; i++) {
            click(R.id.butnCount);
        }
        click(R.id.butDerement);
        assertEquals("2", text(R.id.tvCount));

        activity.onBackPressed();
        // Lets queued main-thread work run before the destination and the stored count are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mainFragment, destination());
        // A default of -1 tells a missing key apart from a stored 0.
        assertEquals(2, prefs().getInt("counter", -1));
        // Coming back in from the home tile must show the stored 2, not a fresh 0.
        click(R.id.clTAsbehCounter);
        assertEquals("2", text(R.id.tvCount));
    }

    @Test
    public void decrementStopsAtZeroAndResetAsksFirst() {
        // From the starting count, a decrement must not go below zero.
        click(R.id.butDerement);
        assertEquals("0", text(R.id.tvCount));
        // Reset at zero gives a toast and no confirm dialog; a dialog is expected only once there
        // is a count.
        click(R.id.butnReseet);
        assertEquals("Enter Some Counts!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        click(R.id.butnCount);
        click(R.id.butnReseet);
        // No keeps the count of 1; Yes then clears it to 0.
        clickInDialog(R.id.buttonNo);
        assertEquals("1", text(R.id.tvCount));
        click(R.id.butnReseet);
        clickInDialog(R.id.buttonYes);
        assertEquals("0", text(R.id.tvCount));
    }

    @Test
    public void vibrationAndSoundSwitchesAreStoredAndUsedOnTap() {
        // One tap on each switch turns it on: both flags become true, the vibration-off icon shows
        // and the sound icon is hidden.
        click(R.id.imgVibrate);
        click(R.id.imgSound);
        assertTrue(prefs().getBoolean("vibration", false));
        assertTrue(prefs().getBoolean("sound", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgVibOff).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imgSound).getVisibility());

        click(R.id.butnCount);
        // With vibration on, a count tap must start the vibrator, which the Robolectric shadow
        // records.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        // Tapping the off icon turns vibration back off and shows the on icon again.
        click(R.id.imgVibOff);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgVibrate).getVisibility());
        assertFalse(prefs().getBoolean("vibration", true));
    }

    @Test
    public void lightAndDarkLookSwitchTheCountBackground() {
        // Switching to dark gives the dark count background, shows the dark overlay view and
        // offers the light-mode-off icon.
        click(R.id.imgLightMOdeOn);
        // getCreatedFromResId tells which drawable resource the background was made from, so the
        // check works by resource id.
        assertEquals(R.drawable.tasbeeh_count_bg_dark, shadowOf(activity.findViewById(R.id.tvCount).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewDarkliht).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgLightModeOff).getVisibility());
        click(R.id.imgLightModeOff);
        assertEquals(R.drawable.tasbeeh_count_bg_light, shadowOf(activity.findViewById(R.id.tvCount).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.viewDarkliht).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgLightMOdeOn).getVisibility());
    }
}
