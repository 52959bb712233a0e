/*
 * Holds live Gregorian and Umm al-Qura hijri calendars, both set to now, and steps the one chosen
 * by calendarType a month at a time. The getters read that shown calendar, while today's month,
 * year and day come from clones or fresh calendars set to the current time, so navigating never
 * changes them. selectedMonth and selectedYear stay -1 until markSelected copies the shown month.
 */
package picker;

import android.content.Context;
import android.icu.text.DateFormatSymbols;
import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;

import java.util.Locale;

import dates.GregorianDate;
import dates.HijriDate;

/**
 * The month a calendar screen shows, Gregorian (type 1) or hijri (any other type), with today's
 * date in both calendars. Months are 0-based as in {@link Calendar}.
 */
public final class CalendarPicker {
    public final int calendarType;
    public final GregorianDate gregorian;
    public final HijriDate hijri;
    public int selectedMonth = -1;
    public int selectedYear = -1;

    public CalendarPicker(Context context, int calendarType) {
        this.calendarType = calendarType;
        this.gregorian = new GregorianDate(new GregorianCalendar());
        IslamicCalendar islamic = new IslamicCalendar();
        // Hijri dates follow the Umm al-Qura calculation.
        islamic.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
        islamic.setTimeInMillis(System.currentTimeMillis());
        this.hijri = new HijriDate(islamic);
    }

    /**
     * Returns the live calendar, not a copy, so previousMonth and nextMonth move it in place.
     */
    private Calendar shown() {
        return calendarType == 1 ? gregorian.calendar : hijri.calendar;
    }

    private Calendar today() {
        // Cloning keeps the shown calendar's system while its time is reset to now.
        Calendar today = (Calendar) shown().clone();
        today.setTimeInMillis(System.currentTimeMillis());
        return today;
    }

    public int getYear() {
        return shown().get(Calendar.YEAR);
    }

    public int getMonth() {
        return shown().get(Calendar.MONTH);
    }

    public String getMonthName() {
        // getMonths is indexed by the 0-based month.
        return new DateFormatSymbols(shown(), ULocale.forLocale(Locale.getDefault())).getMonths()[getMonth()];
    }

    public int getDaysInMonth(int year, int month) {
        // clear then set leaves day 1 at midnight of the asked month; e.g. Gregorian month 1 of a
        // leap year gives 29.
        Calendar c = (Calendar) shown().clone();
        c.clear();
        c.set(year, month, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column (1 = Sunday) of the shown month's first day. */
    public int getFirstDayColumn() {
        Calendar c = (Calendar) shown().clone();
        // Works on a clone so the shown date keeps its day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public int getGregorianDay() {
        return new GregorianCalendar().get(Calendar.DAY_OF_MONTH);
    }

    public int getHijriDay() {
        // A clone of the hijri calendar, so the day is today's even after navigating.
        Calendar c = (Calendar) hijri.calendar.clone();
        c.setTimeInMillis(System.currentTimeMillis());
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public int getTodayMonth() {
        return today().get(Calendar.MONTH);
    }

    public int getTodayYear() {
        return today().get(Calendar.YEAR);
    }

    public boolean isCurrentMonth() {
        return getMonth() == getTodayMonth() && getYear() == getTodayYear();
    }

    /** Remembers the shown month as the one whose day is marked. */
    public void markSelected() {
        selectedMonth = getMonth();
        selectedYear = getYear();
    }

    public void previousMonth() {
        // Moving from day 1 means a 31st never has to be pinned to a shorter month; afterwards the
        // shown date is always the 1st.
        shown().set(Calendar.DAY_OF_MONTH, 1);
        shown().add(Calendar.MONTH, -1);
    }

    public void nextMonth() {
        shown().set(Calendar.DAY_OF_MONTH, 1);
        shown().add(Calendar.MONTH, 1);
    }

    /** The text with its digits written as Arabic-Indic digits. */
    public static String toArabic(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            // Adds the digit's value to U+0660, so '7' becomes U+0667; every other character is
            // copied unchanged.
            out.append(ch >= '0' && ch <= '9' ? (char) ('\u0660' + (ch - '0')) : ch);
        }
        return out.toString();
    }
}
