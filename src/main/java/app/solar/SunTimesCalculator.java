/*
 * Computes one day's prayer times for one location and calculation method. computePrayerTimes
 * turns the date into a Julian day and fills solar data through SolarPosition. From that,
 * AstroMath gives six hour values for fajr, sunrise, dhuhr, asr, maghrib and isha. The method's
 * extremeMethod and minute settings then adjust fajr and isha, and fillTimeSlot writes each value
 * as hour, minute and second into the returned PrayerTimes. A value of 99 marks a time that could
 * not be computed and comes out as hour and minute 99.
 */
package app.solar;

import app.firebase.PrayerTimes;

import astro.AstroMath;

import calendar.CalendarDate;

import com.google.android.gms.internal.play_billing.y1_2;

import geo.Coordinates;
import geo.SolarVector;

import modes.TimeMode;

import timing.OptionSpec;

public final class SunTimesCalculator {
    /**
     * One SolarVector per calculator is passed to every SolarPosition.fill call made by
     * computePrayerTimes, so calls on the same instance share it.
     */
    public final SolarVector solarCache;

    public final Coordinates location;

    public final CalculationMethod method;

    public SunTimesCalculator(Coordinates location, CalculationMethod method) {
        this.location = location;
        this.method = method;

        solarCache = new SolarVector();
    }

    /**
     * Turns a fractional hour value into pt's hour, minute and second. A value of exactly 99 is
     * written as 99:99:00 and returned at once, skipping offsets, rounding and dst. Otherwise,
     * when offsetsEnabled is set, the method's minute offset for t is added in hours: IMSAK,
     * NEXT_FAJR and FAJR use fajrOffset, and types without their own offset get 0.
     */
    public final void fillTimeSlot(double prayerTime, CalculationMethod calcMethod, PrayerTime pt, OptionSpec t) {
        y1_2.r("", pt);
        y1_2.r("type", t);

        if (prayerTime == 99.0) {
            pt.hour = 99;
            pt.minute = 99;
            pt.second = 0;
            return;
        }

        double value = prayerTime;

        if (calcMethod.offsetsEnabled) {
            value += (y1_2.c(t, OptionSpec.IMSAK) || y1_2.c(t, OptionSpec.NEXT_FAJR) || y1_2.c(t, OptionSpec.FAJR) ? calcMethod.fajrOffset :
                    (y1_2.c(t, OptionSpec.SUNRISE) ? calcMethod.sunriseOffset :
                            (y1_2.c(t, OptionSpec.DHUHR) ? calcMethod.dhuhrOffset :
                                    (y1_2.c(t, OptionSpec.ASR) ? calcMethod.asrOffset :
                                            (y1_2.c(t, OptionSpec.MAGHRIB) ? calcMethod.maghribOffset :
                                                    (y1_2.c(t, OptionSpec.ISHA) ? calcMethod.ishaOffset : 0.0d)))))) / 60.0;
        }

        // Negative values, possible after a negative offset, are raised in steps of 24 until they
        // are non-negative, e.g. -0.25 becomes 23.75.
        if (value < 0) {
            do value += 24;
            while (value < 0);
        }

        // Minute and second come from the fractional part: 5.2575 gives fraction 0.2575, minute
        // 15.45 and second 0.45 * 60 = 27.
        double degree = value - Math.floor(value);
        double final_minute = degree * 60;
        double final_sec = (final_minute - Math.floor(final_minute)) * 60;

        // ROUND_NEAREST applies to every type. At 30 seconds or more it adds a minute to value
        // itself, so the carry reaches the hour, e.g. 5:59:40 becomes 6:00. Seconds are dropped
        // either way.
        if (y1_2.c(calcMethod.roundingMode, TimeMode.ROUND_NEAREST)) {
            if (final_sec >= 30) value += 1.0 / 60.0;
            final_minute = (value - Math.floor(value)) * 60;
            final_sec = 0;
        } else if (y1_2.c(calcMethod.roundingMode, TimeMode.ROUND_NEAREST_PRAYERS) || y1_2.c(calcMethod.roundingMode, TimeMode.ROUND_UP_PRAYERS)) {
            // sunrise and imsak are never rounded
            if ((y1_2.c(t, OptionSpec.FAJR) || y1_2.c(t, OptionSpec.DHUHR) || y1_2.c(t, OptionSpec.ASR) || y1_2.c(t, OptionSpec.MAGHRIB) || y1_2.c(t, OptionSpec.ISHA) || y1_2.c(t, OptionSpec.NEXT_FAJR))
                    && (y1_2.c(calcMethod.roundingMode, TimeMode.ROUND_NEAREST_PRAYERS) ?
                    (final_sec >= 30) :
                    (y1_2.c(calcMethod.roundingMode, TimeMode.ROUND_UP_PRAYERS) && (final_sec >= 1)))) {
                // ROUND_NEAREST_PRAYERS rounds up from 30 seconds and ROUND_UP_PRAYERS from any
                // second, so 5:15:01 becomes 5:16 under the latter.
                value += 1.0 / 60.0;
                final_minute = (value - Math.floor(value)) * 60;
            }
            // Seconds are cleared for every type in these two modes, so sunrise and imsak are cut
            // to the whole minute.
            final_sec = 0;
        }

        // location.dst is added only after rounding. Sums of 24 or more are reduced with
        // Math.IEEEremainder, e.g. 23.5 + 1 gives 0.5.
        double originalOffset = location.dst;
        final double finalValue = value + originalOffset;
        value = finalValue >= 24.0 ? Math.IEEEremainder(finalValue, 24.0) : finalValue;

        pt.hour = (int) value;
        pt.minute = (int) final_minute;
        pt.second = (int) final_sec;
    }

    /**
     * Builds the PrayerTimes for one date at location using method. The steps run in order: day
     * count for the year, Julian day, solar data, raw times, extreme-latitude replacements,
     * fixed-minute overrides, then conversion of each slot through fillTimeSlot.
     */
    public final PrayerTimes computePrayerTimes(CalendarDate date) {
        PrayerTimes prayerTimes = new PrayerTimes(11);

        Coordinates coordinates = location;
        double gmtOffset = coordinates.gmtOffset;

        // step 1: count the days of the year from the month table
        final int year = date.year;

        // Leap years are divisible by 4, and not by 100 unless also by 400, so 2000 is leap and
        // 1900 is not.
        final boolean isLeapYear = ((year & 3) == 0) && ((year % 100 != 0) || (year % 400 == 0));

        final char[][] DAYS = {{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}, {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31}};

        // Starts with January's 31 days and adds the other eleven months, giving 365 or 366. The
        // total only bounds the nearest-day search below.
        int days = 31;

        for (int i = 1; i < 12; ++i) {
            days += DAYS[isLeapYear ? 1 : 0][i];
        }

        // calculate JD
        final int month = date.month;
        double year_d = year;
        double month_d = month;
        // January and February count as months 13 and 14 of the year before, so month 2 of year
        // 2024 gives year_d 2023 and month_d 14.
        if (month <= 2) {
            year_d += -1.0;
            month_d += 12.0;
        }
        if (year < 1) {
            year_d += 1.0;
        }

        // Gregorian calendar correction
        double C;
        // C = 0 applies to dates before the calendar changeover tested here, and later dates get C
        // = floor(B / 4) + 2 - floor(B). For year_d 2023, B = 20.23, so C = 5 + 2 - 20 = -13.
        if (year <= 1582 && (year != 1582 || month <= 10 && (month != 10 || date.day < 4))) {
            C = 0.0;
        } else {
            final double B = year_d / 100.0;
            C = Math.floor(B / 4.0) + (2 - Math.floor(B));
        }

        final double yearDays = Math.floor((year_d + 4716.0) * 365.25);
        final double dayCount = Math.floor((month_d + 1) * 30.6001) + yearDays;
        // Subtracting gmtOffset / 24 moves the day start by the zone offset in days, so an offset
        // of 3 hours subtracts 0.125.
        final double JD = -gmtOffset / 24.0 + date.day + dayCount + C - 1524.5;

        final OptionSpec FAJRTIME = OptionSpec.FAJR;

        // Values are hours of the day. 99 marks a value that could not be computed and is tested
        // by later branches and by fillTimeSlot.
        final double fractionalTimes[] = new double[6]; //fajr, sunrise, dhuhr, asr, maghrib, isha

        // calculate prayer times
        SolarVector solar = new SolarVector();
        final double B0 = coordinates.latitude;
        final double L0 = coordinates.longitude;
        // solar receives this date's data, and the nearest-day search later refills the same
        // object for other days.
        SolarPosition.fill(JD, coordinates, solarCache, solar);

        final double[] declinations = solar.declinations;
        // declinations is one array reference taken here. The search loop re-reads it after each
        // fill, so it sees each new day only if fill writes into this same array.
        double declination = declinations[1] * 0.017453292519943334;

        final CalculationMethod method = this.method;
        // Fajr, asr and isha come back as spans of hours that are added to or subtracted from
        // noonTime below, while sunrise and maghrib are used as absolute times.
        double fajrHours = AstroMath.twilightHours(B0, declination, method.fajrAngle);
        double sunriseTime = AstroMath.sunTime(coordinates, solar, OptionSpec.SUNRISE);
        double noonTime = AstroMath.noonTime(L0, solar);
        AsrMode asrMode = method.asrMode;
        double asrHours = AstroMath.asrHours(B0, declination, asrMode);
        double maghribTime = AstroMath.sunTime(coordinates, solar, OptionSpec.MAGHRIB);
        double ishaHours = AstroMath.twilightHours(B0, declination, method.ishaAngle);

        // calculate prayer times according to their constraints
        boolean hasInvalidTime;
        // hasInvalidTime becomes true when fajr, sunrise, maghrib or isha is 99. Dhuhr and asr are
        // not checked.
        if (fajrHours == 99) {
            fractionalTimes[0] = 99;
            hasInvalidTime = true;
        } else {
            fractionalTimes[0] = noonTime - fajrHours;
            hasInvalidTime = false;
        }
        if (sunriseTime == 99) hasInvalidTime = true;
        fractionalTimes[1] = sunriseTime;
        fractionalTimes[2] = noonTime;
        fractionalTimes[3] = noonTime + asrHours;
        fractionalTimes[4] = maghribTime;
        if (maghribTime == 99) hasInvalidTime = true;
        if (ishaHours == 99) {
            fractionalTimes[5] = 99;
            hasInvalidTime = true;
        } else fractionalTimes[5] = noonTime + ishaHours;

        prayerTimes.reset();

        final TimeMode extremeMethod = method.extremeMethod;
        final int ishaMinutes = method.ishaMinutes;
        final int fajrMinutes = method.fajrMinutes;

        // MINUTES_FROM_SUN_INVALID is not in the list below, so it enters the block even when all
        // times are valid, and then checks each slot for 99 itself.
        if (!y1_2.c(extremeMethod, TimeMode.NONE)) {
            // the "invalid" variants only apply when a time could not be computed
            if ((!y1_2.c(extremeMethod, TimeMode.NEAREST_DAY_INVALID) &&
                    !y1_2.c(extremeMethod, TimeMode.NEAREST_LATITUDE_INVALID) &&
                    !y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_NIGHT_INVALID) &&
                    !y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_DAY_INVALID) &&
                    !y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_INVALID)) || hasInvalidTime) {
                // A copy of location lets the nearest-latitude sun times use another latitude
                // without changing location itself.
                Coordinates coordinates_temp = new Coordinates();
                coordinates_temp.latitude = coordinates.latitude;
                coordinates_temp.longitude = coordinates.longitude;
                coordinates_temp.gmtOffset = coordinates.gmtOffset;
                coordinates_temp.dst = coordinates.dst;
                coordinates_temp.seaLevel = coordinates.seaLevel;
                coordinates_temp.pressure = coordinates.pressure;
                coordinates_temp.temperature = coordinates.temperature;

                if (y1_2.c(extremeMethod, TimeMode.NEAREST_LATITUDE_ALL) ||
                        y1_2.c(extremeMethod, TimeMode.NEAREST_LATITUDE_FAJR_ISHA) ||
                        y1_2.c(extremeMethod, TimeMode.NEAREST_LATITUDE_INVALID)) {
                    // Only latitude changes, while declination and noonTime stay those of the real
                    // date and location. ALL replaces every slot except dhuhr, FAJR_ISHA replaces
                    // only fajr and isha, and INVALID replaces only slots still at 99.
                    coordinates_temp.latitude = method.nearestLatitude;
                    double nearFajrHours = AstroMath.twilightHours(method.nearestLatitude, declination, method.fajrAngle);
                    double nearIshaHours = AstroMath.twilightHours(method.nearestLatitude, declination, method.ishaAngle);
                    double nearAsrHours = AstroMath.asrHours(method.nearestLatitude, declination, asrMode);
                    double nearSunrise = AstroMath.sunTime(coordinates_temp, solar, OptionSpec.SUNRISE);
                    double nearSunset = AstroMath.sunTime(coordinates_temp, solar, OptionSpec.MAGHRIB);

                    if (y1_2.c(extremeMethod, TimeMode.NEAREST_LATITUDE_ALL)) {
                        fractionalTimes[0] = noonTime - nearFajrHours;
                        fractionalTimes[1] = nearSunrise;
                        fractionalTimes[3] = noonTime + nearAsrHours;
                        fractionalTimes[4] = nearSunset;
                        fractionalTimes[5] = noonTime + nearIshaHours;
                        prayerTimes.reset();
                    } else if (y1_2.c(extremeMethod, TimeMode.NEAREST_LATITUDE_FAJR_ISHA)) {
                        fractionalTimes[0] = noonTime - nearFajrHours;
                        fractionalTimes[5] = noonTime + nearIshaHours;
                        prayerTimes.fajr();
                        prayerTimes.isha();
                    } else if (y1_2.c(extremeMethod, TimeMode.NEAREST_LATITUDE_INVALID)) {
                        if (fractionalTimes[0] == 99) {
                            fractionalTimes[0] = noonTime - nearFajrHours;
                            prayerTimes.fajr();
                        }
                        if (fractionalTimes[5] == 99) {
                            fractionalTimes[5] = noonTime + nearIshaHours;
                            prayerTimes.isha();
                        }
                    }
                } else if (y1_2.c(extremeMethod, TimeMode.NEAREST_DAY_ALL) ||
                        y1_2.c(extremeMethod, TimeMode.NEAREST_DAY_INVALID) ||
                        y1_2.c(extremeMethod, TimeMode.NEAREST_DAY_NONE)) {
                    double nearIshaHours = 99.0;
                    double nearFajrHours = 99.0;
                    double nearNoon;
                    double nearSunrise;
                    double nearAsrHours;
                    double nearSunset;

                    // For each i from 0 to days, JD - i is tried before JD + i, and the first day
                    // on which both the fajr and isha angles give a value wins. For example, i = 3
                    // checks three days earlier, then three days later. With i = 0, both tries use
                    // the same day.
                    int i = 0;

                    // search the days before and after for one where both twilight angles are reached
                    while (true) {
                        if (i > days) {
                            //here we did not get any value so exit
                            nearAsrHours = 99.0;
                            nearSunset = 99.0;
                            nearNoon = 99.0;
                            nearSunrise = 99.0;
                            break;
                        }
                        double dayOffset = i;
                        SolarPosition.fill(JD - dayOffset, coordinates, solarCache, solar);
                        double nearDeclination = declinations[1] * 0.017453292519943334;
                        nearFajrHours = AstroMath.twilightHours(B0, nearDeclination, method.fajrAngle);
                        found: {
                            if (nearFajrHours != 99) {
                                nearIshaHours = AstroMath.twilightHours(B0, nearDeclination, method.ishaAngle);
                                if (nearIshaHours != 99) {
                                    nearNoon = AstroMath.noonTime(L0, solar);
                                    nearSunrise = AstroMath.sunTime(coordinates, solar, OptionSpec.SUNRISE);
                                    nearSunset = AstroMath.sunTime(coordinates, solar, OptionSpec.MAGHRIB);
                                    break found;
                                }
                            }
                            SolarPosition.fill(JD + dayOffset, coordinates, solarCache, solar);
                            nearDeclination = declinations[1] * 0.017453292519943334;
                            nearFajrHours = AstroMath.twilightHours(B0, nearDeclination, method.fajrAngle);
                            if (nearFajrHours == 99) {
                                i++;
                                continue;
                            }
                            nearIshaHours = AstroMath.twilightHours(B0, nearDeclination, method.ishaAngle);
                            if (nearIshaHours == 99) {
                                i++;
                                continue;
                            }
                            nearNoon = AstroMath.noonTime(L0, solar);
                            nearSunrise = AstroMath.sunTime(coordinates, solar, OptionSpec.SUNRISE);
                            nearSunset = AstroMath.sunTime(coordinates, solar, OptionSpec.MAGHRIB);
                        }
                        // Asr uses the declination of the day that was found, like the other near
                        // values.
                        nearAsrHours = AstroMath.asrHours(B0, nearDeclination, asrMode);
                        break;
                    }

                    // ALL takes all six slots from the found day, dhuhr included. INVALID fills
                    // only a fajr or isha still at 99. NEAREST_DAY_NONE runs the search but keeps
                    // every slot.
                    if (y1_2.c(extremeMethod, TimeMode.NEAREST_DAY_ALL)) {
                        fractionalTimes[0] = nearNoon - nearFajrHours;
                        fractionalTimes[1] = nearSunrise;
                        fractionalTimes[2] = nearNoon;
                        fractionalTimes[3] = nearAsrHours + nearNoon;
                        fractionalTimes[4] = nearSunset;
                        fractionalTimes[5] = nearNoon + nearIshaHours;
                        prayerTimes.reset();
                    } else if (y1_2.c(extremeMethod, TimeMode.NEAREST_DAY_INVALID)) {
                        if (fractionalTimes[0] == 99) {
                            fractionalTimes[0] = nearNoon - nearFajrHours;
                            prayerTimes.fajr();
                        }
                        if (fractionalTimes[5] == 99) {
                            fractionalTimes[5] = nearNoon + nearIshaHours;
                            prayerTimes.isha();
                        }
                    } else if (y1_2.c(extremeMethod, TimeMode.NEAREST_DAY_NONE)) ; //do nothing
                } else if (y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_NIGHT_ALWAYS) ||
                        y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_NIGHT_INVALID) ||
                        y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_DAY_ALWAYS) ||
                        y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_DAY_INVALID) ||
                        y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_ALWAYS) ||
                        y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_INVALID)) {
                    // reduce is a span in hours derived from sunrise (slot 1) and maghrib (slot
                    // 4). With sunrise 3.0 and maghrib 22.0, the night is 24 - 19 = 5 hours, so
                    // SEVENTH_OF_NIGHT gives 5 / 7 ≈ 0.714, fajr ≈ 2.286 and isha ≈ 22.714.
                    // SEVENTH_OF_DAY uses 19 / 7 ≈ 2.714 instead.
                    double reduce = 0;

                    if (y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_NIGHT_ALWAYS) || y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_NIGHT_INVALID)) {
                        reduce = 1.0 / 7.0 * (24 - (fractionalTimes[4] - fractionalTimes[1]));
                    } else if (y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_DAY_ALWAYS) || y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_DAY_INVALID)) {
                        reduce = 1.0 / 7.0 * (fractionalTimes[4] - fractionalTimes[1]);
                    } else if (y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_ALWAYS) || y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_INVALID)) {
                        reduce = 1.0 / 2.0 * (24.0 - fractionalTimes[4] - fractionalTimes[1]);
                    }

                    if (y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_NIGHT_INVALID) ||
                            y1_2.c(extremeMethod, TimeMode.SEVENTH_OF_DAY_INVALID) ||
                            y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_INVALID)) {
                        if (fractionalTimes[0] == 99) {
                            // The midnight variants place fajr and isha around reduce itself,
                            // shifted by fajrMinutes and ishaMinutes, rather than around sunrise
                            // and maghrib.
                            if (y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_INVALID)) {
                                fractionalTimes[0] = reduce - fajrMinutes / 60.0;
                            } else {
                                fractionalTimes[0] = fractionalTimes[1] - reduce;
                            }
                            prayerTimes.fajr();
                        }
                        if (fractionalTimes[5] == 99) {
                            if (y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_INVALID)) {
                                fractionalTimes[5] = ishaMinutes / 60.0 + reduce;
                            } else {
                                fractionalTimes[5] = fractionalTimes[4] + reduce;
                            }
                            prayerTimes.isha();
                        }
                    } else {
                        if (y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_ALWAYS)) {
                            fractionalTimes[0] = reduce - fajrMinutes / 60.0;
                            fractionalTimes[5] = ishaMinutes / 60.0 + reduce;
                        } else {
                            fractionalTimes[0] = fractionalTimes[1] - reduce;
                            fractionalTimes[5] = fractionalTimes[4] + reduce;
                        }
                        prayerTimes.fajr();
                        prayerTimes.isha();
                    }
                } else if (y1_2.c(extremeMethod, TimeMode.SUNRISE_SUNSET)) {
                    // SUNRISE_SUNSET is not an invalid-only mode, so it sets fajr to sunrise and
                    // isha to maghrib on every date.
                    fractionalTimes[0] = fractionalTimes[1];
                    fractionalTimes[5] = fractionalTimes[4];
                    prayerTimes.fajr();
                    prayerTimes.isha();
                } else if (y1_2.c(extremeMethod, TimeMode.MINUTES_FROM_SUN_INVALID)) {
                    if (fractionalTimes[0] == 99) {
                        fractionalTimes[0] = fractionalTimes[1] - fajrMinutes / 60.0;
                        prayerTimes.fajr();
                    }
                    if (fractionalTimes[5] == 99) {
                        fractionalTimes[5] = fractionalTimes[4] + ishaMinutes / 60.0;
                        prayerTimes.isha();
                    }
                }
            }
        }

        // For other modes, a nonzero fajrMinutes or ishaMinutes replaces fajr or isha with a fixed
        // distance from sunrise or maghrib, overriding any extreme-latitude result. For example,
        // fajrMinutes 90 with sunrise 6.5 gives fajr 5.0. The three excluded modes apply these
        // minutes themselves.
        if (!y1_2.c(extremeMethod, TimeMode.MINUTES_FROM_SUN_INVALID) &&
                !y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_INVALID) &&
                !y1_2.c(extremeMethod, TimeMode.MIDNIGHT_OFFSET_ALWAYS)) {
            if (fajrMinutes != 0) fractionalTimes[0] = fractionalTimes[1] - (fajrMinutes / 60.0);
            if (ishaMinutes != 0) fractionalTimes[5] = fractionalTimes[4] + (ishaMinutes / 60.0);
        }

        if (!y1_2.c(FAJRTIME, OptionSpec.IMSAK) && !y1_2.c(FAJRTIME, OptionSpec.NEXT_FAJR)) {
            // types follows the order of fractionalTimes, so slot i of prayerTimes.times gets the
            // matching type's offsets and rounding. times must hold at least six PrayerTime
            // entries.
            final OptionSpec[] types = {FAJRTIME, OptionSpec.SUNRISE, OptionSpec.DHUHR, OptionSpec.ASR, OptionSpec.MAGHRIB, OptionSpec.ISHA};
            for (int i = 0; i < 6; i++) {
                fillTimeSlot(fractionalTimes[i], method, ((PrayerTime[]) prayerTimes.times)[i], types[i]);
            }
        } else {
            fillTimeSlot(fractionalTimes[0], method, prayerTimes.fajr(), FAJRTIME);
        }

        return prayerTimes;
    }
}
