package app.qibla.handlers;

import android.content.DialogInterface;

import com.melrozo.qibladirection.fragment.RamzanCalendar;

/**
 * Closes the dialog and does nothing else.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
        public final void onClick(DialogInterface dialog, int which) {
            int i2=RamzanCalendar.defaultCount;
            dialog.cancel();
        }
    }
