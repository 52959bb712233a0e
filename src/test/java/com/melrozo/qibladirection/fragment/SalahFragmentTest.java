package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.firebase.PrayerTimes;
import app.nativeads.NativeAdLoader;
import app.solar.CalculationMethods;
import calendar.CalendarDate;
import keys.LocationKeys;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp") // all six rows on screen
public class SalahFragmentTest {
    @Rule
    public final DeviceClock clock = new DeviceClock();

    @Before
    public void afternoon() {
        clock.setTimeOfDay(13, 0);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    private static View openSalah() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.navigateToNextScreen(R.id.salahFragment);
        ShadowLooper.idleMainLooper();
        return activity.getWindow().getDecorView();
    }

    private static String row(View screen, int position) {
        View item = ((RecyclerView) screen.findViewById(R.id.recycleSalah)).getChildAt(position);
        return ((TextView) item.findViewById(R.id.tvSalahNAme)).getText() + " "
                + ((TextView) item.findViewById(R.id.tvSalahTime)).getText();
    }

    private static String date(Calendar day) {
        return new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).format(day.getTime());
    }

    @Test
    public void withNoPlaceShowsTodayInMeccaAndTheNextPrayer() {
        View screen = openSalah();
        PrayerTimes mecca = CalculationMethods.computeTimes(21.4225, 39.8262, "saudi arabia");
        assertEquals(6, ((RecyclerView) screen.findViewById(R.id.recycleSalah)).getChildCount());
        assertEquals("Fajr " + LocationKeys.getNameTimeInAm(mecca.getFajr().toString(), null), row(screen, 0));
        assertEquals("Isha " + LocationKeys.getNameTimeInAm(mecca.getIsha().toString(), null), row(screen, 5));
        assertEquals(date(Calendar.getInstance()), ((TextView) screen.findViewById(R.id.tvGregorianDate)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tvHijriDate)).getText().toString().endsWith(" AH"));
        assertTrue(((TextView) screen.findViewById(R.id.tvNamazName)).getText().toString().endsWith("Prayer"));
        assertTrue(((TextView) screen.findViewById(R.id.tvTimeRemaining)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void nextDayArrowShowsTomorrowsTimesForTheStoredPlace() {
        Context context = RuntimeEnvironment.getApplication();
        NativeAdLoader.putDouble(context, LocationKeys.LATITUDE, 51.5074);
        NativeAdLoader.putDouble(context, LocationKeys.LONGITUDE, -0.1278);
        NativeAdLoader.putString(context, LocationKeys.TIME_ZONE, "United Kingdom");
        View screen = openSalah();
        screen.findViewById(R.id.imgForwandNamazTime).performClick();
        ShadowLooper.idleMainLooper();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        PrayerTimes london = CalculationMethods.computeTimesForDate(new CalendarDate(tomorrow.get(Calendar.DAY_OF_MONTH),
                tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.YEAR), null), 51.5074, -0.1278, "United Kingdom");
        assertEquals(date(tomorrow), ((TextView) screen.findViewById(R.id.tvGregorianDate)).getText().toString());
        assertEquals("Fajr " + LocationKeys.getNameTimeInAm(london.fajar().toString(), null), row(screen, 0));
        assertEquals("Maghrib " + LocationKeys.getNameTimeInAm(london.maghrib().toString(), null), row(screen, 4));
    }

    @Test
    public void salahExtraOpensTheSalahScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("salah", true)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recycleSalah)).getChildCount());
    }
}
