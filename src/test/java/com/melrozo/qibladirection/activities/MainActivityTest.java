/*
 * Drives MainActivity under Robolectric through several flows: its side drawer and back
 * navigation, the first location fix and the prayer alarms it sets, the home screen's next-prayer
 * countdown, the home compass, and the app-bar collapse. Each test builds and sets up the
 * activity, then grants location permissions through the application's shadow where a test needs
 * them. Tests that depend on the time of day fix the clock through the DeviceClock rule and use
 * the longitude it returns as the place's longitude. Work that finishes later is waited out with
 * await, which polls and drains the main looper. tearDown stops Koin and closes the shared
 * database, so each test starts without the previous test's container or open database.
 */
package com.melrozo.qibladirection.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.qibla.handlers.CompassRotationListener;

import com.google.android.material.appbar.AppBarLayout;

import app.location.LocationTracker;
import app.nativeads.NativeAdLoader;
import app.solar.CalculationMethods;
import app.solar.PrayerTime;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.DeviceClock;
import com.melrozo.qibladirection.database.DemoDataBase;
import com.melrozo.qibladirection.fragment.MainFragment;
import com.melrozo.qibladirection.fragment.RamzanCalendarTest;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import keys.LocationKeys;

import org.junit.After;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import sensor.location.CompassSensor;

/** The main shell, the first location fix and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application. It is used to grant permissions, to store and read the saved
     * coordinates, and to reach an AlarmManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rule through which a test fixes the time of day; setTimeOfDay returns a longitude that the
     * test then uses for the place.
     */
    @Rule
    public final DeviceClock clock = new DeviceClock();

    /**
     * Runs after every test. Koin is stopped so the next test's activity does not find the
     * previous container. The database singleton is closed and its static reference cleared, so a
     * later test does not pick up this test's open instance.
     */
    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        if (DemoDataBase.instance != null) {
            DemoDataBase.instance.close();
            DemoDataBase.instance = null;
        }
    }

    /**
     * Polls the condition at most 100 times, sleeping 30 ms and then running queued main-looper
     * tasks each round, so results posted back from other threads get applied. After about 3
     * seconds it returns without failing, and the caller's next assertion reports the problem.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Fetches the LocationTracker from the global Koin container by its Kotlin class, with no
     * qualifier and no parameters (the two nulls). It only works while Koin is running, because
     * tearDown stops it after each test.
     */
    private LocationTracker tracker() {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LocationTracker.class), null, null);
    }

    /**
     * Opens the drawer and taps share, then checks that the drawer has closed. It then goes to the
     * mosque page and presses back twice: the first back returns to the home destination, and the
     * second shows a dialog.
     */
    @Test
    public void drawerTilesAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        activity.findViewById(R.id.imgMenu).performClick();
        activity.findViewById(R.id.clSideShare).performClick();
        // The share tile starts a chooser intent, so the test checks the intent's action rather
        // than a target component.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // Advancing the looper by one second lets the drawer's delayed or animated close complete
        // before its state is checked.
        shadowOf(activity.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.clMosques).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mosqueFragment, Navigation.findNavController(activity, R.id.navFragment).getCurrentDestination().getId());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.mainFragment, Navigation.findNavController(activity, R.id.navFragment).getCurrentDestination().getId());
        // Pressing back on the home destination leaves the navigation graph where it is and shows
        // a dialog.
        activity.onBackPressed();
        assertNotNull("exit dialog", ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The Karachi geocoder shadow makes the place look-up answer Pakistan. The clock is set to
     * 09:00 so that Dhuhr and Asr are still ahead; alarmToday only matches alarms dated today.
     */
    @Test
    @Config(shadows = RamzanCalendarTest.KarachiGeocoder.class)
    public void firstFixGivesThePlaceAndItsPrayerTimes() throws Exception {
        double longitude = clock.setTimeOfDay(9, 0);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // GPS switched on, then the permission answer comes in again
        LocationManager manager = activity.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled on the shadow LocationManager first, so that calling permissionsGranted
        // again finds a provider it can request updates from.
        activity.permissionsGranted();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.86);
        fix.setLongitude(longitude);
        // The fix goes to listeners registered for GPS. await then polls until the tracker's
        // callback is set before the stored values are read.
        shadowOf(manager).simulateLocation(fix);
        await(() -> tracker().getCallback() != null);

        // The latitude must reach the stored values read through NativeAdLoader, and the longitude
        // must reach the tracker.
        assertEquals(24.86, NativeAdLoader.getDouble(app, LocationKeys.LATITUDE), 1e-9);
        assertEquals(longitude, tracker().getLongitude(), 1e-9);
        // the alarms were set again for the place: Dhuhr today at its time there
        PrayerTime dhuhr = CalculationMethods.computeTimes(24.86, longitude, "").getDhuhar();
        // The Dhuhr alarm is checked through the activity's AlarmManager, and its action must end
        // with DHUHAR.
        assertTrue(alarmToday(activity, dhuhr, "DHUHAR"));
        // and again once the look-up stored the country: Asr by Pakistan's (Hanafi) method
        PrayerTime asr = CalculationMethods.computeTimes(24.86, longitude, "Pakistan").getAsr();
        // The failure message prints both Asr times, so a failure shows whether the alarm used the
        // time computed without a country. The lookup goes through the application context this
        // time.
        assertTrue(asr + " is not " + CalculationMethods.computeTimes(24.86, longitude, "").getAsr(), alarmToday(app, asr, "ASR"));
    }

    /**
     * At 23:30 with a stored place, the home screen names Fajr as the next prayer and counts down
     * across midnight.
     */
    @Test
    public void afterIshaHomeCountsDownToTomorrowsFajr() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        double longitude = clock.setTimeOfDay(23, 30);
        // The coordinates are stored before setup, so the home screen works from a saved place
        // without any location fix.
        NativeAdLoader.putDouble(app, LocationKeys.LATITUDE, 21.4225);
        NativeAdLoader.putDouble(app, LocationKeys.LONGITUDE, longitude);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView fajr = activity.findViewById(R.id.tvCurrentTime);
        TextView left = activity.findViewById(R.id.tvTimeHours);
        // Waits until the prayer time text is filled in, because the home screen sets it after
        // setup.
        await(() -> fajr.getText().length() > 0);
        assertEquals(activity.getString(R.string.fajar_prayer), ((TextView) activity.findViewById(R.id.tvUpComing)).getText().toString());
        // from 23:30 to Fajr the next morning
        java.time.LocalTime at = java.time.LocalTime.parse(fajr.getText().toString(),
                java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US));
        // The countdown is parsed as hh:mm:ss into seconds. From 23:30 the remaining time is the
        // 30 minutes to midnight plus Fajr's second of the day. For example, Fajr at 05:10 gives
        // 18600 + 1800 = 20400 seconds. The 61-second tolerance covers the minute-resolution
        // display and the time the test takes to run.
        String[] hms = left.getText().toString().split(":");
        int seconds = Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
        assertEquals(at.toSecondOfDay() + 30 * 60, seconds, 61);
    }

    /**
     * The accelerometer and magnetic sensors are added to the shadow SensorManager before setup,
     * so the home compass has sensors to register on.
     */
    @Test
    public void homeCompassStopsWhenLeavingAfterANewFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        SensorManager sensors = controller.get().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(controller.get().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();

        NavHostFragment nav = ((FragmentContainerView) activity.findViewById(R.id.navFragment)).getFragment();
        ((MainFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment()).onLocationChanged();
        // A new fix is delivered to the home fragment and the app then navigates away. After that,
        // no CompassSensor may still hold the home screen's CompassRotationListener, so the
        // compass created for the new fix must also have been stopped.
        activity.navigateToNextScreen(R.id.qiblaFragment);
        ShadowLooper.idleMainLooper();
        assertFalse(shadowOf(sensors).getListeners().stream().anyMatch(listener -> listener instanceof CompassSensor
                && ((CompassSensor) listener).headingListener instanceof CompassRotationListener));
    }

    /** Whether the context's AlarmManager holds the prayer's alarm today at that time. */
    private static boolean alarmToday(android.content.Context context, PrayerTime time, String prayer) {
        // Builds today's date at the prayer's hour and minute, with seconds and milliseconds
        // zeroed, because the trigger time must match exactly. For example, a Dhuhr at 12:31
        // matches only an alarm at today's 12:31:00.000.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, time.hour);
        at.set(Calendar.MINUTE, time.minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        // An alarm counts only if its PendingIntent's saved intent has an action ending with the
        // prayer name, so a different prayer at the same minute does not match.
        return alarms.getScheduledAlarms().stream().anyMatch(alarm -> alarm.triggerAtTime == at.getTimeInMillis()
                && shadowOf(alarm.operation).getSavedIntent().getAction().endsWith(prayer));
    }

    /**
     * At 13:00 with a stored place, the next prayer's label ends with "Prayer" and its time is
     * shown as hh:mm followed by AM or PM.
     */
    @Test
    public void homeShowsTheStoredPlaceAndTheNextPrayer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        double longitude = clock.setTimeOfDay(13, 0);
        NativeAdLoader.putDouble(app, LocationKeys.LATITUDE, 21.4225);
        NativeAdLoader.putDouble(app, LocationKeys.LONGITUDE, longitude);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView upcoming = activity.findViewById(R.id.tvUpComing);
        TextView time = activity.findViewById(R.id.tvCurrentTime);
        await(() -> upcoming.getText().length() > 0);
        assertTrue(upcoming.getText().toString().endsWith("Prayer"));
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
    }

    /**
     * The stored qibla bearing (SAVED_LOC) is set to 100. A heading of 10 and then 20 animates the
     * arrow from 100 − 10 = 90 to 100 − 20 = 80, so each turn starts from the angle set by the
     * previous heading.
     */
    @Test
    public void qiblaArrowTurnsWithTheHeadingAndHeaderShrinksWithTheAppBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        home.prefs.edit().putFloat("SAVED_LOC", 100f).commit();
        CompassRotationListener compass = new CompassRotationListener(home);
        compass.onHeadingChanged(10f);
        compass.onHeadingChanged(20f);
        Animation turn = activity.findViewById(R.id.img_qibla_arrow).getAnimation();
        // The animation's start and end angles are private fields, so they are read by reflection.
        assertEquals(90f, (float) ReflectionHelpers.getField(turn, "mFromDegrees"), 0.01f);
        assertEquals(80f, (float) ReflectionHelpers.getField(turn, "mToDegrees"), 0.01f);
        // A heading of 103 is 3 degrees from the bearing of 100, which is close enough for the
        // selected-compass image to show.
        compass.onHeadingChanged(103f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_compass_selected).getVisibility());

        ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        // The app bar is collapsed without animation and the looper is idled. The header's height
        // must then equal the collapsed image size dimension, rounded to whole pixels.
        ShadowLooper.idleMainLooper();
        assertEquals(Math.round(activity.getResources().getDimension(R.dimen.default_collapsed_image_size)),
                activity.findViewById(R.id.clMoving).getHeight());
    }
}
