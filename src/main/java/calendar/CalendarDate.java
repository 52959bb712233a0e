package calendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** A Gregorian date: day of month, month 1 to 12, year. */
public final class CalendarDate {
    public int day;

    public int month;

    public int year;

    public CalendarDate(GregorianCalendar calendar) {
        // Calendar.MONTH counts from 0, so January, 0 there, becomes 1 here.
        this(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR), null);
    }

    /** The last argument is not used. */
    public CalendarDate(int day, int month, int year, Object unused) {
        this.day = day;
        this.month = month;
        this.year = year;
    }
}
