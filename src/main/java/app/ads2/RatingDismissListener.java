/*
 * Runs whenever the rating dialog is dismissed, including the dismiss() that RateSubmitListener
 * issues. Unless persistDismiss is set, it records -4 under GET_RATING_DIALOG in
 * qibla_finder_prefs.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.y1_2;

public final class RatingDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final boolean persistDismiss;

    public RatingDismissListener(Activity activity, boolean persistDismiss) {
        this.persistDismiss = persistDismiss;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        Activity context = this.activity;
        y1_2.r("$context", context);
        // A cancel also ends in a dismiss, so a cancelled dialog writes -4 through both this and
        // RatingCancelListener, with the same end result.
        if (!persistDismiss) {
            SharedPreferences preferences = context.getSharedPreferences("qibla_finder_prefs", 0);
            y1_2.q("getSharedPreferences(...)", preferences);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("GET_RATING_DIALOG", -4);
            editor.apply();
        }
    }
}
