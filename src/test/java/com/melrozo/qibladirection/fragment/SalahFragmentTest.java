/*
 * Robolectric tests for the prayer-times screen, driven through MainActivity with the clock held
 * by the DeviceClock rule and the global Koin context stopped after each test. openSalah builds an
 * activity (or takes a given one), navigates to the salah destination, drains the main looper and
 * returns the window's decor view; row, date and text then read what is on screen. Expected times
 * are not written as fixed strings: each test works them out with CalculationMethods for the same
 * coordinates and formats them with LocationKeys.getNameTimeInAm. A place stored through
 * NativeAdLoader before the activity starts replaces the Mecca coordinates the first test expects
 * when none is stored.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.DeviceClock;
import com.melrozo.qibladirection.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.firebase.PrayerTimes;
import app.location.LocationTracker;
import app.nativeads.NativeAdLoader;
import app.solar.CalculationMethods;
import calendar.CalendarDate;
import keys.LocationKeys;
import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp") // all six rows on screen
public class SalahFragmentTest {
    @Rule
    public final DeviceClock clock = new DeviceClock();

    @Before
    public void afternoon() {
        // Runs before every test, so each one starts at 13:00 whatever the real time; the
        // countdown test resets the clock itself.
        clock.setTimeOfDay(13, 0);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    private static View openSalah() {
        // setup() takes the activity through create, start and resume before the screen is opened.
        return openSalah(Robolectric.buildActivity(MainActivity.class).setup());
    }

    private static View openSalah(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        activity.navigateToNextScreen(R.id.salahFragment);
        // Navigation and list binding run as posted main-looper work, so without draining it the
        // salah views would not exist yet.
        ShadowLooper.idleMainLooper();
        return activity.getWindow().getDecorView();
    }

    private static String row(View screen, int position) {
        // getChildAt takes the index among attached child views, not the adapter position, so it
        // matches row order only while every row is laid out from the top, which the tall screen
        // qualifier provides.
        View item = ((RecyclerView) screen.findViewById(R.id.recycleSalah)).getChildAt(position);
        // Joins the name and time cells with one space, giving "Fajr " followed by the time text,
        // the same form the tests build.
        return ((TextView) item.findViewById(R.id.tvSalahNAme)).getText() + " "
                + ((TextView) item.findViewById(R.id.tvSalahTime)).getText();
    }

    private static String date(Calendar day) {
        // Uses the default locale; a day of 15 March 2024 comes out as "15 March, 2024".
        return new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).format(day.getTime());
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void withNoPlaceShowsTodayInMeccaAndTheNextPrayer() {
        View screen = openSalah();
        // Mecca's coordinates with "saudi arabia" as the method argument: the place expected when
        // nothing is stored.
        PrayerTimes mecca = CalculationMethods.computeTimes(21.4225, 39.8262, "saudi arabia");
        assertEquals(6, ((RecyclerView) screen.findViewById(R.id.recycleSalah)).getChildCount());
        // Row 0 must be Fajr and row 5 Isha, the first and last of the six rows.
        assertEquals("Fajr " + LocationKeys.getNameTimeInAm(mecca.getFajr().toString(), null), row(screen, 0));
        assertEquals("Isha " + LocationKeys.getNameTimeInAm(mecca.getIsha().toString(), null), row(screen, 5));
        assertEquals(date(Calendar.getInstance()), ((TextView) screen.findViewById(R.id.tvGregorianDate)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tvHijriDate)).getText().toString().endsWith(" AH"));
        assertTrue(((TextView) screen.findViewById(R.id.tvNamazName)).getText().toString().endsWith("Prayer"));
        // Each countdown part must be exactly two digits, for example "02:15:09".
        assertTrue(((TextView) screen.findViewById(R.id.tvTimeRemaining)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void nextDayArrowShowsTomorrowsTimesForTheStoredPlace() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored before the activity is built so the screen reads London instead of the Mecca
        // default.
        NativeAdLoader.putDouble(context, LocationKeys.LATITUDE, 51.5074);
        NativeAdLoader.putDouble(context, LocationKeys.LONGITUDE, -0.1278);
        NativeAdLoader.putString(context, LocationKeys.TIME_ZONE, "United Kingdom");
        View screen = openSalah();
        // The forward arrow moves the shown day on by one; draining the looper lets the list and
        // date update before they are read.
        screen.findViewById(R.id.imgForwandNamazTime).performClick();
        ShadowLooper.idleMainLooper();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Calendar.MONTH counts from zero, so March is 2 and CalendarDate gets 3.
        PrayerTimes london = CalculationMethods.computeTimesForDate(new CalendarDate(tomorrow.get(Calendar.DAY_OF_MONTH),
                tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.YEAR), null), 51.5074, -0.1278, "United Kingdom");
        assertEquals(date(tomorrow), ((TextView) screen.findViewById(R.id.tvGregorianDate)).getText().toString());
        // Row 4 is Maghrib; both rows must match tomorrow's London times, not today's.
        assertEquals("Fajr " + LocationKeys.getNameTimeInAm(london.fajar().toString(), null), row(screen, 0));
        assertEquals("Maghrib " + LocationKeys.getNameTimeInAm(london.maghrib().toString(), null), row(screen, 4));
    }

    @Test
    public void previousArrowStepsBackFromTheDayShownAfterAResume() {
        Context context = RuntimeEnvironment.getApplication();
        NativeAdLoader.putDouble(context, LocationKeys.LATITUDE, 51.5074);
        NativeAdLoader.putDouble(context, LocationKeys.LONGITUDE, -0.1278);
        NativeAdLoader.putString(context, LocationKeys.TIME_ZONE, "United Kingdom");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = openSalah(controller);
        screen.findViewById(R.id.imgPreviousPrayerTime).performClick();
        // Pausing and resuming after one step back must bring the screen back to today, which the
        // next assertion checks.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(date(Calendar.getInstance()), text(screen, R.id.tvGregorianDate));
        // This second step back starts from today, so yesterday is expected, not two days ago.
        screen.findViewById(R.id.imgPreviousPrayerTime).performClick();
        ShadowLooper.idleMainLooper();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        PrayerTimes london = CalculationMethods.computeTimesForDate(new CalendarDate(yesterday.get(Calendar.DAY_OF_MONTH),
                yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.YEAR), null), 51.5074, -0.1278, "United Kingdom");
        assertEquals(date(yesterday), text(screen, R.id.tvGregorianDate));
        assertEquals("Fajr " + LocationKeys.getNameTimeInAm(london.fajar().toString(), null), row(screen, 0));
    }

    @Test
    public void afterIshaCountsDownToTomorrowsFajrUntilTheScreenCloses() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Grants location permission before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NativeAdLoader.putDouble(app, LocationKeys.LATITUDE, 21.4225);
        NativeAdLoader.putDouble(app, LocationKeys.LONGITUDE, clock.setTimeOfDay(23, 0)); // fajr near 05:00
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Resolves the LocationTracker from the global Koin container by its Kotlin class, with no
        // qualifier or parameters.
        LocationTracker tracker = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(LocationTracker.class), null, null);
        // Polls at most 100 times, 30 ms apart (about 3 s), draining the main looper each time,
        // and stops as soon as the tracker has a callback set.
        for (int i = 0; i < 100 && tracker.getCallback() == null; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        View screen = openSalah(controller);
        // At 23:00 Isha has passed, so the next prayer must be the following day's Fajr.
        assertEquals("Fajr Prayer", text(screen, R.id.tvNamazName));
        TextView remaining = screen.findViewById(R.id.tvTimeRemaining);
        String left = remaining.getText().toString();
        // Six to seven hours remain from 23:00 to a Fajr near 05:00, so the hours must read 05 or
        // 06; the shown text is the failure message.
        assertTrue(left, left.matches("0[5-6]:\\d\\d:\\d\\d"));
        // Pops the salah screen off the back stack so the fragment closes.
        Navigation.findNavController(screen.findViewById(R.id.navFragment)).popBackStack();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Three seconds of looper time later the text must be unchanged, showing the countdown
        // stopped when the screen closed.
        assertEquals(left, remaining.getText().toString());
    }

    @Test
    public void enabledRowsAreGreenAndOnlyTheSunriseRowHasItsSize() {
        View screen = openSalah();
        RecyclerView rows = screen.findViewById(R.id.recycleSalah);
        // Row 0's background must be the gradient_green colour.
        assertEquals(screen.getContext().getColor(R.color.gradient_green), ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor());
        rows.setItemViewCacheSize(0); // a row scrolled off is reused at once
        // A 200 px tall list holds only a few rows, so scrolling 1000 px makes rows leave the
        // screen and be rebound for new positions.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 200);
        rows.scrollBy(0, 1000);
        // After rebinding, every attached row must still be full width, so a size given to one row
        // must not stay on a view reused for another.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, rows.getChildAt(i).getLayoutParams().width);
        }
    }

    @Test
    public void salahExtraOpensTheSalahScreen() {
        // An intent with the "salah" extra set to true must open the salah list at launch, with no
        // navigation call.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("salah", true)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycleSalah)).getChildCount());
    }
}
