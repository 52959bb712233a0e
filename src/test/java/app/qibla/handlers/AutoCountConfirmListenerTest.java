/*
 * Drives the tasbeeh play button through its delay dialog, using the screen, preference and dialog
 * helpers inherited from TasbeehScreenTest. A valid delay is stored under contedValue, closes the
 * dialog and counts by the main looper's clock. Bad input raises a toast and leaves the dialog
 * open. ShadowLooper advances that clock, so timed taps happen without real waiting.
 */
package app.qibla.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.fragment.TasbeehScreenTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Auto-count from the tasbeeh play button. */
@RunWith(RobolectricTestRunner.class)
public class AutoCountConfirmListenerTest extends TasbeehScreenTest {
    /**
     * Needs the dialog already open from a play click; types the delay and presses save.
     */
    private void enterDelay(String seconds) {
        ((EditText) dialogView(R.id.editTextValue)).setText(seconds);
        clickInDialog(R.id.buttonSave);
    }

    @Test
    public void oneSecondAutoCountTapsByTheClockUntilStopped() {
        click(R.id.imgPlaySound);
        enterDelay("1");
        assertEquals(1, prefs().getInt("contedValue", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgStopSound).getVisibility());
        // The first tap comes at once; two more seconds give one tap each, so the count reaches 3.
        assertEquals("1", text(R.id.tvCount));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("3", text(R.id.tvCount));

        // Three more seconds after stop must add no taps.
        click(R.id.imgStopSound);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("3", text(R.id.tvCount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgPlaySound).getVisibility());
    }

    @Test
    public void emptyOrZeroDelayGivesItsToastAndStartsNothing() {
        click(R.id.imgPlaySound);
        enterDelay("");
        assertEquals("Enter Some Value here...", ShadowToast.getTextOfLatestToast());
        // All-zero text and a number too large even for a long must both get the zero-delay toast.
        for (String delay : new String[] {"00000", "99999999999999999999"}) {
            ((EditText) dialogView(R.id.editTextValue)).setText(delay);
            dialogView(R.id.buttonSave).performClick(); // not idled: a zero delay would tap without end
            assertEquals("Add Some Value in seconds except 0", ShadowToast.getTextOfLatestToast());
            // Cleared so each value is checked against its own toast, not the one before.
            ShadowToast.reset();
        }
        enterDelay("0");
        assertEquals("Add Some Value in seconds except 0", ShadowToast.getTextOfLatestToast());
        // Only now is time let pass: the dialog stays open, nothing is stored and the count stays
        // at 0.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs().contains("contedValue"));
        assertEquals("0", text(R.id.tvCount));
    }

    @Test
    public void storedSpeedOffersChangeOrContinue() {
        // A stored speed makes play open the change-or-continue dialog showing it.
        prefs().edit().putInt("contedValue", 2).commit();
        click(R.id.imgPlaySound);
        assertTrue(((TextView) dialogView(R.id.tvPreviousCount)).getText().toString().contains("2"));
        clickInDialog(R.id.buttonChange);
        assertTrue(dialogView(R.id.editTextValue) instanceof EditText);
        clickInDialog(R.id.buttonCancel);

        click(R.id.imgPlaySound);
        clickInDialog(R.id.buttonContine);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Continuing with 2 s: one tap at once, one more after 2 s, giving "2".
        assertEquals("2", text(R.id.tvCount));
    }
}
