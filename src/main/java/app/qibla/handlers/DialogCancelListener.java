/*
 * Button handler that cancels its dialog, whichever button was pressed.
 */
package app.qibla.handlers;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
        public final void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
