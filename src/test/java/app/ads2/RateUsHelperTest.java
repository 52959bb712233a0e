/*
 * Launches MainActivity under Robolectric and drives the rating dialog through its star bar and
 * rate button. The cases are a zero-star rejection, a low rating that opens a feedback e-mail, a
 * five-star rating that opens the store page, and the home-screen path whose review flow stays
 * inside the app. The tests also read the rating counter in shared preferences and follow the
 * drawer's share and privacy links.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rate dialog from the drawer and the home screen, and the drawer's share and privacy entries. */
@RunWith(RobolectricTestRunner.class)
public class RateUsHelperTest {
    private MainActivity activity;

    /**
     * Koin's global context outlives the activity, so it is stopped after each test and every test
     * begins without the previous one's context.
     */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * The file that holds GET_RATING_DIALOG, read directly to see what the rating flows stored.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Permissions are granted before the activity is built, so it starts already holding them;
     * idling the main looper afterwards runs work posted during start-up, such as showing the home
     * rating dialog.
     */
    private void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the next activity the click started, or null when it started none.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Rates the dialog on screen with the given stars and presses "rate now". */
    private Dialog rate(float stars) {
        // Acts on whichever dialog was shown last, so it must be called while the rating dialog is
        // the newest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBAr)).setRating(stars);
        dialog.findViewById(R.id.buttonRateNow).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void noStarsToastThenTwoStarsFeedbackMail() {
        start();
        click(R.id.clSideRateUs);
        Dialog dialog = rate(0f);
        assertEquals("Select The Stars First", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same dialog is reused: with zero stars it stayed open, so the second rating goes
        // through it.
        rate(2f);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mailto selector limits the send to e-mail apps.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(6, prefs().getInt("GET_RATING_DIALOG", 0));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void fiveStarsFromDrawerOpenStorePage() {
        start();
        click(R.id.clSideRateUs);
        rate(5f);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Both drawer ratings leave the counter at 6, while the home-screen flow below leaves it
        // at -4.
        assertEquals(6, prefs().getInt("GET_RATING_DIALOG", 0));
    }

    @Test
    public void fiveStarsFromHomeRunReviewFlow() {
        // the fifth opening of the home screen asks for a rating
        prefs().edit().putInt("GET_RATING_DIALOG", 5).apply();
        start();
        assertTrue(activity.getRateUsClass().rateDialogShown);
        rate(5f);
        // the review flow completes without a prompt and without leaving the app
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(-4, prefs().getInt("GET_RATING_DIALOG", 0));
    }

    @Test
    public void drawerSharesAppAndOpensPrivacyPolicy() {
        start();
        // Sharing goes through a chooser whose wrapped intent is the actual send.
        Intent chooser = click(R.id.clSideShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));

        Intent privacy = click(R.id.clSidePrivacyPOlicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/policy.html", privacy.getDataString());
    }
}
