/*
 * Maps a country name to a CalculationMethod and runs SunTimesCalculator for a location.
 * computeTimes uses the current date from a new GregorianCalendar, while computeTimesForDate takes
 * the date from the caller. Both build a Coordinates from latitude, longitude and that date and
 * pass the country through methodForCountry.
 */
package app.solar;

import com.google.android.gms.internal.play_billing.y1_2;

import app.firebase.PrayerTimes;

import calendar.CalendarDate;

import geo.Coordinates;

import java.util.GregorianCalendar;
import java.util.Locale;

public final class CalculationMethods {
    public static PrayerTimes computeTimes(double latitude, double longitude, String country) {
        y1_2.r("method", country);

        // The date is read when the call is made, so two calls either side of midnight compute
        // different days.
        final CalendarDate date = new CalendarDate(new GregorianCalendar());
        final Coordinates coords = new Coordinates(latitude, longitude, date);
        // Each call makes a new SunTimesCalculator, and so a new solarCache.
        return new SunTimesCalculator(coords, methodForCountry(country)).computePrayerTimes(date);
    }

    public static PrayerTimes computeTimesForDate(CalendarDate date, double latitude, double longitude, String country) {
        final Coordinates coords = new Coordinates(latitude, longitude, date);
        return new SunTimesCalculator(coords, methodForCountry(country)).computePrayerTimes(date);
    }

    /**
     * Lowercases with Locale.ROOT so matching does not depend on the device language. Names must
     * match whole: "CANADA" gives NORTH_AMERICA, but "Canada " with a trailing space falls to the
     * default.
     */
    public static CalculationMethod methodForCountry(String country) {
        String countryLowercase = country != null ? country.toLowerCase(Locale.ROOT) : null;

        if (countryLowercase != null) {
            switch (countryLowercase) {
                case "usa":
                case "us":
                case "united states":
                case "jersey":
                case "canada": {
                    return CalculationMethod.NORTH_AMERICA;
                }

                case "malaysia": {
                    return CalculationMethod.MALAYSIA;
                }

                case "indonesia": {
                    return CalculationMethod.INDONESIA;
                }

                case "uae":
                case "united arab emirates": {
                    return CalculationMethod.UAE;
                }

                case "turkey": {
                    return CalculationMethod.TURKEY;
                }

                case "france": {
                    return CalculationMethod.FRANCE;
                }

                case "russia": {
                    return CalculationMethod.RUSSIA;
                }

                case "singapore": {
                    return CalculationMethod.SINGAPORE;
                }

                case "qatar":
                case "oman":
                case "bahrain": {
                    return CalculationMethod.GULF;
                }

                case "morocco": {
                    return CalculationMethod.MOROCCO;
                }

                case "saudi arabia":
                case "jordan":
                case "yemen": {
                    return CalculationMethod.SAUDI_ARABIA;
                }

                case "iran":
                case "bangladesh":
                case "kuwait": {
                    return CalculationMethod.KUWAIT;
                }

                case "pakistan": {
                    return CalculationMethod.PAKISTAN;
                }

                case "sudan": {
                    return CalculationMethod.SUDAN;
                }

                case "afghanistan": {
                    return CalculationMethod.AFGHANISTAN;
                }

                case "australia": {
                    return CalculationMethod.AUSTRALIA;
                }

                case "india": {
                    return CalculationMethod.INDIA;
                }

                // Six names fall through to EGYPT. Adding a name to a group only needs another
                // case label.
                case "egypt":
                case "iraq":
                case "brunei":
                case "lebanon":
                case "libya":
                case "syria": {
                    return CalculationMethod.EGYPT;
                }

            }
        }

        // Null and every unmatched name land here, so an unknown country gets the same method as
        // "australia".
        return CalculationMethod.AUSTRALIA;
    }
}
