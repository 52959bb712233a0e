/*
 * Checks the dialog opened by the tasbeeh save button. It shows the zikr name stored under
 * ziker_name, offers an EditText for the count and closes on cancel. Click, preference and dialog
 * helpers come from TasbeehScreenTest.
 */
package app.qibla.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.fragment.TasbeehScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The default-count dialog of the tasbeeh "save" button. */
@RunWith(RobolectricTestRunner.class)
public class TasbeehClickListenerTest extends TasbeehScreenTest {
    @Test
    public void defaultCountDialogShowsTheStoredZikrAndCancels() {
        prefs().edit().putString("ziker_name", "Subhan Allah").commit();
        click(R.id.butnSaveZikar);
        // The most recently shown dialog, so the checks target the one this click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Subhan Allah", ((TextView) dialog.findViewById(R.id.tvDhikarName)).getText().toString());
        assertTrue(dialog.findViewById(R.id.editTextZikarCount) instanceof EditText);
        clickInDialog(R.id.buttonCancel);
        // The same dialog object is checked after cancel, so it was dismissed, not replaced.
        assertFalse(dialog.isShowing());
    }
}
