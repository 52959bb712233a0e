package app.solar;

/** A clock time of one prayer; 99:99 means it could not be computed. */
public final class PrayerTime {
    public int hour;

    public int minute;

    public int second;

    /** 24-hour "HH:mm", e.g. "05:07" or "21:40". */
    @Override
    public String toString() {
        // Hours and minutes below 10 get a leading zero, and seconds are dropped.
        return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
    }
}
