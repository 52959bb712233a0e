/*
 * Runs when the rating dialog is cancelled, such as by a back press. Unless persistDismiss is set,
 * it records -4 under GET_RATING_DIALOG in qibla_finder_prefs.
 */
package app.ads2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.y1_2;

public final class RatingCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final boolean persistDismiss;

    public RatingCancelListener(Activity activity, boolean persistDismiss) {
        this.persistDismiss = persistDismiss;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        Activity context = this.activity;
        y1_2.r("$context", context);
        // RateSubmitListener installs this with its preferStore flag, only after a rating of four
        // or more stars.
        if (!persistDismiss) {
            SharedPreferences preferences = context.getSharedPreferences("qibla_finder_prefs", 0);
            y1_2.q("getSharedPreferences(...)", preferences);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("GET_RATING_DIALOG", -4);
            editor.apply();
        }
    }
}
