package geo;

import calendar.CalendarDate;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/** A place: degrees (east and north positive), time zone and DST in hours, height in m, mbar, degrees C. */
public final class Coordinates {
    public double latitude;

    public double longitude;

    public double gmtOffset;

    public double dst;

    public double seaLevel;

    public double pressure = 1010;

    public double temperature = 10;

    public Coordinates() {
    }

    /** Takes the time zone and the DST of the device's default zone on the given date (at noon). */
    public Coordinates(double latitude, double longitude, CalendarDate date) {
        this.latitude = latitude;
        this.longitude = longitude;
        TimeZone zone = TimeZone.getDefault();
        // date.month is taken as 1-based, while GregorianCalendar counts months from 0.
        long noon = new GregorianCalendar(date.year, date.month - 1, date.day, 12, 0).getTimeInMillis();
        // Raw offset from ms to hours, e.g. 19,800,000 ms is 5.5.
        gmtOffset = zone.getRawOffset() / 3600000.0;
        // The zone's extra offset at noon, e.g. 3,600,000 ms over the raw offset gives 1.0.
        dst = (zone.getOffset(noon) - zone.getRawOffset()) / 3600000.0;
    }
}
