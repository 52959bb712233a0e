package app.solar;

import static org.junit.Assert.assertEquals;

import app.firebase.PrayerTimes;

import calendar.CalendarDate;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

/**
 * Reference times (local clock, minutes after midnight) come from a separate python3 script using
 * the NOAA Solar Calculator spreadsheet formulas (declination and equation of time, Julian
 * centuries), each event iterated with the sun's values at its own instant: sunrise/sunset at
 * 90.833 deg zenith, dhuhr = solar noon, fajr/isha when the sun is the method's angle below the
 * horizon, asr when the shadow is (factor + tan|lat - decl|) times the object. Where that angle is
 * never reached, fajr = sunrise - night/7 and isha = sunset + night/7.
 */
public class CalculationMethodsTest {
    /**
     * Saved at construction and restored after each test, because the default zone and locale are
     * global to the JVM.
     */
    private final TimeZone saved = TimeZone.getDefault();
    private final Locale savedLocale = Locale.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
        Locale.setDefault(savedLocale);
    }

    @Test
    public void countryMatchesUnderTurkishLocale() {
        // Under Turkish rules, lower-casing "I" gives a dotless i. Country matching must still
        // find "Iran".
        Locale.setDefault(new Locale("tr", "TR"));
        assertEquals(CalculationMethod.KUWAIT, CalculationMethods.methodForCountry("Iran"));
    }

    /** Oslo, 21 June 2024, CEST (UTC+2), default method (MWL 18/17): no true fajr or isha. */
    @Test
    public void osloMidsummer() {
        // 03:09:33  03:53:49  13:18:55  18:00:34  22:43:58  23:28:14
        check("GMT+02:00", new CalendarDate(21, 6, 2024, null), 59.9139, 10.7522, "norway",
                189.55, 233.81, 798.91, 1080.56, 1363.96, 1408.23);
    }

    /** Karachi, 10 November 2024, PKT (UTC+5), Karachi 18/18 with Hanafi asr. */
    @Test
    public void karachiNovember() {
        // 05:26:41  06:45:03  12:15:54  16:10:30  17:46:29  19:04:51
        check("GMT+05:00", new CalendarDate(10, 11, 2024, null), 24.8607, 67.0011, "pakistan",
                326.69, 405.05, 735.90, 970.50, 1066.48, 1144.85);
    }

    /**
     * Sets the default zone because the times come out in local clock time. Expected values are
     * minutes after midnight, with 2 minutes of tolerance. For example, 03:09:33 is 3 × 60 + 9 +
     * 33/60 = 189.55.
     */
    private static void check(String zone, CalendarDate date, double lat, double lng, String country, double... expected) {
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        PrayerTimes times = CalculationMethods.computeTimesForDate(date, lat, lng, country);
        String[] names = {"fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"};
        // Indexes 0 to 5 follow the name order fajr to isha.
        for (int i = 0; i < 6; i++) {
            PrayerTime t = times.times[i];
            assertEquals(names[i] + " " + t, expected[i], t.hour * 60 + t.minute + t.second / 60.0, 2.0);
        }
    }
}
