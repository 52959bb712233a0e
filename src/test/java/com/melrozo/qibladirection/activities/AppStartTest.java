/*
 * Checks the app's start under Robolectric. The splash routes by stored preferences: first launch
 * to the language screen, later launches to premium, then home once premium is set. The splash
 * seeds five zikar rows once, and the language and premium screens act as they offer. Seeding runs
 * off the main thread, so tests poll the database. tearDown waits for seeding to end before
 * closing the shared database singleton and stopping Koin. Purchases are put in through
 * BillingClient test hooks and cleared after each test.
 */
package com.melrozo.qibladirection.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationTracker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.database.DemoDataBase;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The app's start, splash routing, first-launch seeding, language choice and premium offer. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric gives each test a fresh Application; the database singleton is the part that
     * survives it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by splashRoute, so tearDown waits only when a splash ran.
     */
    private boolean splashStarted;

    @After
    public void tearDown() throws InterruptedException {
        // the splash seeds on a background job that outlives it: let it end, or it seeds the next test's database
        for (int i = 0; splashStarted && i < 100 && app.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).getString("firsttime", null) == null; i++) {
            // At most 100 waits of 20 ms, about 2 s; the loop ends early once firsttime is
            // written.
            Thread.sleep(20);
        }
        // Stopped so the next test's Application can start Koin again.
        DefaultContextExtKt.stopKoin();
        // Without this a purchase from one test would make the next user premium.
        BillingClient.clearPurchasesForTest();
        // the database singleton outlives the test's application
        if (DemoDataBase.instance != null) {
            // Closed before it is dropped, so the next test gets a database for its own
            // Application.
            DemoDataBase.instance.close();
            DemoDataBase.instance = null;
        }
    }

    private int zikarRows() throws InterruptedException {
        DemoDataBase db = DemoDataBase.migration.getDatabase(app);
        int rows = 0;
        // Polls up to 100 times, 20 ms apart, until there are 5 rows, and returns the last count.
        // Fewer than 5 means seeding did not end in about 2 s. A double seed of 10 rows ends the
        // loop at the first query, so the check after a second splash fails.
        for (int i = 0; i < 100 && rows < 5; i++) {
            Thread.sleep(20);
            // Each cursor is closed by try-with-resources.
            try (Cursor cursor = db.query("SELECT * FROM zikar_table", null)) {
                rows = cursor.getCount();
            }
        }
        return rows;
    }

    private Intent splashRoute() {
        splashStarted = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3.5 s of looper time lets the splash's delayed routing fire.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        // The first activity the splash started, or null.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartSeedsOnceAndAsksForTheLanguage() throws Exception {
        // light mode, dependencies injectable
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Resolves LocationTracker from the global Koin context, passing its Kotlin class from
        // Java.
        assertNotNull(GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LocationTracker.class), null, null));
        // the zone rules load from the packaged zone data
        assertEquals(5 * 3600, org.threeten.bp.ZoneId.of("Asia/Karachi").getRules().getOffset(org.threeten.bp.Instant.now()).getTotalSeconds());

        Intent next = splashRoute();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The isS extra marks that the language screen came from the splash.
        assertTrue(next.getBooleanExtra("isS", false));
        assertTrue(FirebaseAnalytics.getInstance(app).getLoggedEvents().contains("splash_screen"));
        assertEquals(5, zikarRows());
        // db_value is set once seeding has run.
        assertTrue(app.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).getBoolean("db_value", false));

        // A second splash on the same app; the 300 ms gives any second seeding time to insert
        // before the rows are counted.
        splashRoute();
        Thread.sleep(300);
        assertEquals("seeded once", 5, zikarRows());
    }

    @Test
    public void laterStartGoesToPremiumThenHome() {
        // A chosen language without premium sends the splash to the premium offer.
        app.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_lang", true).apply();
        assertEquals(PremiumActivity.class.getName(), splashRoute().getComponent().getClassName());

        // With qibla_premium set the offer is skipped and the user goes home.
        app.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).edit().putBoolean("qibla_premium", true).apply();
        assertEquals(MainActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void choosingALanguageSavesItAndShowsTheAppInIt() {
        Intent fromSplash = new Intent(app, LanguageActivity.class).putExtra("isS", true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, fromSplash).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvLanguage);
        // Measured with unspecified specs, then laid out tall enough that row 1 has a view holder;
        // without layout there is none.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Row 1 is Arabic, as the saved code "ar" shows.
        View arabic = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llParent);
        arabic.performClick();
        activity.findViewById(R.id.txtDone).performClick();

        assertEquals("ar", app.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).getString("lang_code", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A new language screen, started without extras, already runs in the saved language.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("ar", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void premiumIsNotSoldHereAndClosingGoesHome() {
        Intent fromSplash = new Intent(app, PremiumActivity.class).putExtra("isS", true);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, fromSplash).setup().get();
        // Buying only shows the premium_unavailable toast and leaves qibla_premium unset.
        activity.findViewById(R.id.btnBuyPremium).performClick();
        assertEquals(app.getString(R.string.premium_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).getBoolean("qibla_premium", false));

        activity.findViewById(R.id.imgClosePremium).performClick();
        // Closing starts MainActivity and finishes the premium screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPurchaseTheStoreHoldsMakesTheUserPremium() {
        // The test store holds a qibla_premium purchase before the screen starts.
        BillingClient.addPurchaseForTest(new Purchase("{\"productId\":\"qibla_premium\",\"purchaseState\":0}", ""));
        // Building the premium screen is enough for it to find the purchase and set qibla_premium.
        Robolectric.buildActivity(PremiumActivity.class).setup();
        assertTrue(app.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).getBoolean("qibla_premium", false));
    }
}
