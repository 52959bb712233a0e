/*
 * Closes the rating dialog when its cancel button is clicked. Unless persistDismiss is set, it
 * first records -4 under GET_RATING_DIALOG in the qibla_finder_prefs file.
 */
package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.play_billing.y1_2;

public final class DismissClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final boolean persistDismiss;

    public DismissClickListener(boolean persistDismiss, Activity activity, AlertDialog dialog) {
        this.persistDismiss = persistDismiss;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        Activity context = this.activity;
        y1_2.r("$context", context);
        // RateUsHelper passes its preferStore flag here, so the counter is only touched when the
        // dialog was opened in its show-once-per-helper mode.
        if (!persistDismiss) {
            SharedPreferences preferences = context.getSharedPreferences("qibla_finder_prefs", 0);
            y1_2.q("getSharedPreferences(...)", preferences);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("GET_RATING_DIALOG", -4);
            editor.apply();
        }
        dialog.dismiss();
    }
}
