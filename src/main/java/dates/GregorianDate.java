package dates;

import android.icu.util.GregorianCalendar;

/** A Gregorian month being shown, as a calendar set to its first day. */
public final class GregorianDate {
    /**
     * Stored as passed, so changing the calendar changes the month every holder sees.
     */
    public final GregorianCalendar calendar;

    public GregorianDate(GregorianCalendar calendar) {
        this.calendar = calendar;
    }
}
