/*
 * Checks the Ramadan calendar. It builds 30 rows of sehri and iftar times for the stored place and
 * the country found by the place look-up, and the times follow the device's time zone. Its
 * countdown uses the stored place and the country saved under TIME_ZONE rather than values left in
 * LocationKeys' static fields. It also checks the loading dialog and the duas page.
 * KarachiGeocoder replaces the place look-up so the country is always Pakistan.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.DeviceClock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import app.models.RozaInfo;
import app.nativeads.NativeAdLoader;
import app.solar.CalculationMethods;
import app.solar.PrayerTime;
import calendar.CalendarDate;
import keys.LocationKeys;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Geocoder shadow is installed for every test in the class, so any place look-up answers
 * Karachi, Pakistan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RamzanCalendarTest.KarachiGeocoder.class)
public class RamzanCalendarTest extends ScreenTestBase {
    /** The place look-up answers Karachi, Pakistan (Robolectric's own Geocoder shadow answers per instance). */
    @Implements(Geocoder.class)
    public static class KarachiGeocoder {
        /**
         * Ignores the coordinates and the result limit and always returns the same single address.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.ENGLISH);
            address.setLocality("Karachi");
            address.setCountryName("Pakistan");
            return Collections.singletonList(address);
        }
    }

    /**
     * Rule through which the countdown tests fix the time of day; the longitude it returns is used
     * for the place.
     */
    @Rule
    public final DeviceClock clock = new DeviceClock();

    /**
     * Polls up to 100 times, sleeping 20 ms and advancing the main looper 200 ms each round, until
     * 30 rows exist. Advancing the looper lets delayed posts run as well as immediate ones. The
     * assertion then fails if fewer than 30 rows arrived.
     */
    private RamzanCalendar openWithRows() throws InterruptedException {
        RamzanCalendar screen = (RamzanCalendar) open(R.id.ramzanCalendar);
        for (int i = 0; i < 100 && (screen.calendarItems == null || screen.calendarItems.size() < 30); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(30, screen.calendarItems.size());
        return screen;
    }

    @Test
    public void rowsCarryEachDaysSehriAndIftarForThePlace() throws Exception {
        placeAt(24.8607, 67.0011);
        RamzanCalendar screen = openWithRows();
        // Checks the first and last day, which between them cover the month change.
        for (int day : new int[] {0, 29}) {
            RozaInfo row = screen.calendarItems.get(day);
            // offsets count from 11 March 2024, the code's start date
            app.firebase.PrayerTimes times = CalculationMethods.computeTimesForDate(
                    new CalendarDate(11 + day > 31 ? 11 + day - 31 : 11 + day, 11 + day > 31 ? 4 : 3, 2024, null), 24.8607, 67.0011, "Pakistan");
            // The row must hold exactly the toString of the PrayerTimes computed for that date and
            // place with the Pakistan method. Day 0 is 11 March. Day 29 gives 11 + 29 = 40, which
            // is more than 31, so it becomes 9 April.
            assertEquals(times.sehriTime().toString(), row.sehriTime);
            assertEquals(times.iftarTime().toString(), row.iftariTime);
        }
    }

    @Test
    public void rowsFollowTheDevicesSummerTime() throws Exception {
        // Changes the default time zone for the whole JVM, so the computed times are shown in New
        // York local time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        placeAt(40.7128, -74.0060);
        // 11 March 2024, the first day of summer time in New York: sunset about 18:59 EDT
        String iftar = openWithRows().calendarItems.get(0).iftariTime;
        // The iftar text is read as HH:mm, with hours from the first two characters and minutes
        // after the colon. 18:59 is 1139 minutes, and the tolerance is 3 minutes.
        int minutes = Integer.parseInt(iftar.substring(0, 2)) * 60 + Integer.parseInt(iftar.substring(3));
        assertEquals(iftar, 18 * 60 + 59, minutes, 3);
    }

    @Test
    public void countdownIsForThePlaceAndCountryTheScreenHas() {
        // At 03:00, today's sehri is still ahead.
        double longitude = clock.setTimeOfDay(3, 0);
        // as after an earlier open somewhere else
        LocationKeys.latitude = "-33.9";
        // Leftover static keys describe a place 90 degrees of longitude away and the country
        // Pakistan; the countdown must not use either.
        LocationKeys.longitude = String.valueOf(longitude > 0 ? longitude - 90 : longitude + 90);
        LocationKeys.country = "Pakistan";
        // the country the main screen's look-up stored for the place
        NativeAdLoader.putString(RuntimeEnvironment.getApplication(), LocationKeys.TIME_ZONE, "United States");
        // The stored place and the stored "United States" value are the ones the countdown must
        // use.
        placeAt(24.86, longitude);
        RamzanCalendar screen = (RamzanCalendar) open(R.id.ramzanCalendar);
        // The expected countdown runs from 03:00 to sehri by the "United States" method. For
        // example, sehri at 05:20 gives 320 − 180 = 140 minutes.
        PrayerTime sehri = CalculationMethods.computeTimes(24.86, longitude, "United States").sehriTime();
        assertRemainingMinutes(screen, sehri.hour * 60 + sehri.minute - 3 * 60);
    }

    @Test
    public void eveningCountdownIsToTomorrowsSehri() {
        // At 21:00, both of today's sehri and iftar have passed.
        double longitude = clock.setTimeOfDay(21, 0);
        NativeAdLoader.putString(RuntimeEnvironment.getApplication(), LocationKeys.TIME_ZONE, "Pakistan");
        placeAt(24.86, longitude);
        RamzanCalendar screen = (RamzanCalendar) open(R.id.ramzanCalendar);
        // today's sehri and iftar have both passed
        PrayerTime sehri = CalculationMethods.computeTimes(24.86, longitude, "Pakistan").sehriTime();
        // The expected countdown runs to tomorrow's sehri: 180 minutes to midnight plus sehri's
        // minutes. For example, 05:20 gives 320 + 1440 − 1260 = 500.
        assertRemainingMinutes(screen, sehri.hour * 60 + sehri.minute + 24 * 60 - 21 * 60);
    }

    /**
     * The countdown text must begin with "Remaining time: ", which is 16 characters. Only the
     * hours and minutes after it are counted, with a tolerance of 2 minutes.
     */
    private static void assertRemainingMinutes(RamzanCalendar screen, int expected) {
        String left = screen.getBinding().remainingTimeText.getText().toString();
        assertTrue(left, left.startsWith("Remaining time: "));
        String[] hms = left.substring(16).split(":");
        int minutes = Integer.parseInt(hms[0]) * 60 + Integer.parseInt(hms[1]);
        assertEquals(left, expected, minutes, 2);
    }

    @Test
    public void loadingDialogShowsWhileTheRowsAreWorkedOut() {
        placeAt(24.8607, 67.0011);
        RamzanCalendar screen = (RamzanCalendar) open(R.id.ramzanCalendar);
        // The dialog is checked straight after opening, without waiting, while the rows are still
        // being worked out.
        assertTrue(screen.progressDialog.isShowing());
        // The toolbar title must read Ramadan.
        assertTrue(((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString().equals("Ramadan"));
    }

    @Test
    public void duasButtonOpensTheDuasPage() {
        open(R.id.ramzanCalendar);
        // The duas button replaces the calendar in the outer graph with RamzanDuaFragment.
        activity.findViewById(R.id.buttonDUas).performClick();
        ShadowLooper.idleMainLooper();
        Fragment duas = current(R.id.navFragment);
        assertEquals(RamzanDuaFragment.class, duas.getClass());
        activity.findViewById(R.id.imgBackPress).performClick();
        ShadowLooper.idleMainLooper();
        // After the back button the duas fragment is no longer added, and the calendar is again
        // both the destination and the shown fragment.
        assertFalse(duas.isAdded());
        assertEquals(R.id.ramzanCalendar, Navigation.findNavController(activity, R.id.navFragment).getCurrentDestination().getId());
        assertTrue(current(R.id.navFragment) instanceof RamzanCalendar);
    }
}
