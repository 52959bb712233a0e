/*
 * Builds and shows the rate-us dialog, and offers static helpers for opening the app's store page
 * and sharing a store link. showRatingDialog inflates the layout, checks each required view, wraps
 * them in a binding and wires the buttons to DismissClickListener and RateSubmitListener. Those
 * listeners decide what is written to the rating preferences and where the user is sent. The
 * ReviewManager created at construction is reused by RateSubmitListener for the in-app review
 * flow, and rateDialogShown limits how often the dialog appears.
 */
package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.n3_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.melrozo.direction.qibladirection.R;
import compat.Defaults;
import views.ViewFinder;

public final class RateUsHelper {
    public final ReviewManager reviewManager;
    /**
     * Set once a dialog is shown and never reset here; it blocks later dialogs only when
     * preferStore is false.
     */
    public boolean rateDialogShown;

    public RateUsHelper(Context context) {
        this.reviewManager = ReviewManagerFactory.create(context);
    }

    /**
     * Tries the market: scheme first so an installed store app opens the listing. When no activity
     * handles it, the ActivityNotFoundException switches to a web store URL for the same package.
     */
    public static void openPlayStore(Activity context) {
        String packageName = context.getPackageName();
        String marketUrl = "market://details?id=" + packageName;
        Uri marketUri = Uri.parse(marketUrl);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            // Touches the compat class so it is initialised first.
            Object lock = Defaults.lock;
            context.startActivity(marketIntent, null);
            return;
        } catch (ActivityNotFoundException ignored) {
            String webUrl = androidx.activity.h_2.o("http://play.google.com/store/apps/details?id=", packageName);
            Intent webUri = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
            Object lock = Defaults.lock;
            context.startActivity(webUri, null);
        }
    }

    /**
     * Sends the store link for this package as plain text through a system chooser titled "Share
     * via", so the user picks the target app.
     */
    public static void shareApp(Context context) {
        y1_2.r("context", context);
        String packageName = context.getPackageName();
        String storeUrl = androidx.activity.h_2.o("https://play.google.com/store/apps/details?id=", packageName);
        String shareMessage = "Check out this awesome app: " + storeUrl;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        sendIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    public final void showRatingDialog(Activity context, boolean preferStore) {
        y1_2.r("context", context);
        // With preferStore true the dialog is shown on every call. With it false, the dialog is
        // shown only on the first call per helper instance, and later calls return without doing
        // anything.
        if (preferStore || !rateDialogShown) {
            View inflated = LayoutInflater.from(context)
                    .inflate(R.layout.rate_us_dialog_layout, null, false);
            int viewId = R.id.buttonCancel;
            // Each required view is looked up in turn, and viewId keeps the last ID tried. A
            // missing view therefore falls through to the throw below with that ID; for example, a
            // layout without buttonRateNow reports that name.
            Button closeBtn = (Button) ViewFinder.findView(inflated, viewId);
            if (closeBtn != null) {
                viewId = R.id.buttonRateNow;
                Button rateBtn = (Button) ViewFinder.findView(inflated, viewId);
                if (rateBtn != null) {
                    viewId = R.id.imgTop;
                    ImageView logoImg = (ImageView) ViewFinder.findView(inflated, viewId);
                    if (logoImg != null) {
                        viewId = R.id.ratingBAr;
                        RatingBar bar = (RatingBar) ViewFinder.findView(inflated, viewId);
                        if (bar != null) {
                            viewId = R.id.tvExperience;
                            TextView experience = (TextView) ViewFinder.findView(inflated, viewId);
                            if (experience != null) {
                                viewId = R.id.tvTitle;
                                TextView title = (TextView) ViewFinder.findView(inflated, viewId);
                                if (title != null) {
                                    n3_2 binding = new n3_2((ConstraintLayout) inflated, closeBtn,
                                            rateBtn, logoImg, bar, experience, title);
                                    AlertDialog dialog = new AlertDialog.Builder(context)
                                            .setView(binding.j())
                                            .create();
                                    // The transparent window background replaces the default
                                    // dialog frame, so only the inflated layout is drawn.
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                    }
                                    // The title feature is dropped here, before show().
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.show();
                                    // Set only after show() returns, so an exception from a lookup
                                    // or from show leaves the dialog eligible on the next call.
                                    rateDialogShown = true;
                                    ((RatingBar) binding.j0).setNumStars(5);
                                    ((Button) binding.Z)
                                            .setOnClickListener(new DismissClickListener(preferStore, context, dialog));
                                    ((Button) binding.h0)
                                            .setOnClickListener(new RateSubmitListener(binding, context, this, dialog, preferStore));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the failing ID into
            // its resource name for the message.
            String resourceName = inflated.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
