/*
 * Handles the submit button of the rating dialog by routing on the chosen star count. Below one
 * star nothing is saved, and the dialog stays open with a prompt. Below four stars it opens an
 * email-only feedback compose screen. At four or more it opens the store page or the in-app review
 * flow. Both of these branches store 6 under GET_RATING_DIALOG and then dismiss the dialog.
 */
package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.n3_2;

import app.ui2.CallbackDispatcher;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.play.core.review.ReviewManager;
import com.melrozo.direction.qibladirection.R;
import compat.Defaults;
import com.google.android.gms.tasks.Task;

public final class RateSubmitListener implements View.OnClickListener {
    public final n3_2 binding;
    public final Activity activity;
    public final RateUsHelper helper;
    public final AlertDialog dialog;
    public final boolean preferStore;

    public RateSubmitListener(n3_2 binding, Activity activity, RateUsHelper helper, AlertDialog dialog, boolean preferStore) {
        this.binding = binding;
        this.activity = activity;
        this.helper = helper;
        this.dialog = dialog;
        this.preferStore = preferStore;
    }

    @Override
    public final void onClick(View it) {
        n3_2 binding = this.binding;
        y1_2.r("$binding", binding);
        Activity context = this.activity;
        y1_2.r("$context", context);
        RateUsHelper helper = this.helper;
        y1_2.r("this$0", helper);
        // A 0.5-star rating is below 1.0, so the method returns before dismiss() and the user can
        // pick again. A rating of 3.5 goes to the feedback branch, and 4.0 goes to the review
        // branch.
        if (((RatingBar) binding.j0).getRating() < 1.0f) {
            Toast.makeText(context, "Select The Stars First", Toast.LENGTH_SHORT).show();
            return;
        } else if (((RatingBar) binding.j0).getRating() < 4.0f) {
            SharedPreferences preferences = context.getSharedPreferences("qibla_finder_prefs", 0);
            y1_2.q("getSharedPreferences(...)", preferences);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("GET_RATING_DIALOG", 6);
            editor.apply();
            Intent mailIntent = (new Intent(Intent.ACTION_SENDTO)).setData(Uri.parse("mailto:"));
            String emailAddress = "feedback@app.example";
            String subject = context.getString(R.string.app_name) + " Feedback";
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The mailto: selector limits resolution to email apps, while the ACTION_SEND intent
            // carries the address and subject extras.
            sendIntent.setSelector(mailIntent);
            try {
                // Touches the compat class so it is initialised first.
                Object lock = Defaults.lock;
                context.startActivity(sendIntent, null);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No email app installed", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With preferStore the user goes straight to the store. Otherwise the in-app review
            // flow is requested, and its completion is handed to a CallbackDispatcher with the
            // helper and activity.
            if (this.preferStore) {
                RateUsHelper.openPlayStore(context);
            } else {
                ReviewManager reviewManager = helper.reviewManager;
                y1_2.o(reviewManager);
                Task task1 = reviewManager.requestReviewFlow();
                y1_2.q("requestReviewFlow(...)", task1);
                task1.addOnCompleteListener(new CallbackDispatcher(helper, 1, context));
            }
            SharedPreferences preferences = context.getSharedPreferences("qibla_finder_prefs", 0);
            y1_2.q("getSharedPreferences(...)", preferences);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("GET_RATING_DIALOG", 6);
            editor.apply();
            // These listeners are installed before the dismiss() at the end, so that dismiss fires
            // RatingDismissListener. With preferStore false, that listener replaces the 6 just
            // written with -4.
            AlertDialog dlg = this.dialog;
            dlg.setOnCancelListener(new RatingCancelListener(context, this.preferStore));
            dlg.setOnDismissListener(new RatingDismissListener(context, this.preferStore));
        }
        this.dialog.dismiss();
    }
}
