/*
 * Closes a dialog when clicked. The mode given to the constructor selects one of seven cases; all
 * of them dismiss the same dialog and differ only in the label string passed to y1_2.r first.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.play_billing.y1_2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                y1_2.r("$editDialog", this.dialog);
                this.dialog.dismiss();
                return;
            case 1:
                y1_2.r("$this_apply", this.dialog);
                this.dialog.dismiss();
                return;
            case 2:
                y1_2.r("$this_apply", this.dialog);
                this.dialog.dismiss();
                return;
            case 3:
                y1_2.r("$this_apply", this.dialog);
                this.dialog.dismiss();
                return;
            case 4:
                y1_2.r("$dialog", this.dialog);
                this.dialog.dismiss();
                return;
            case 5:
                y1_2.r("$myDialog", this.dialog);
                this.dialog.dismiss();
                return;
            // Mode 6 and any value outside 0 to 5 end up here.
            default:
                y1_2.r("$exitDialog", this.dialog);
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Any int is accepted as the mode, with no range check. The dialog comes first in the
     * arguments even though the mode field is assigned first.
     */
    public DismissDialogClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }
}
