package dates;

import android.icu.util.IslamicCalendar;

/** A hijri month being shown; the conversion is the platform's Umm al-Qura calendar. */
public final class HijriDate {
    /**
     * Stored as passed, so changing the calendar changes the month every holder sees.
     */
    public final IslamicCalendar calendar;

    public HijriDate(IslamicCalendar calendar) {
        this.calendar = calendar;
    }
}
