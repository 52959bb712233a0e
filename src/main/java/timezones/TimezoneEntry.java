package timezones;

/** A point in degrees that a zone is known at. */
public final class TimezoneEntry {
    public final double latitude;
    public final double longitude;

    /**
     * In degrees, not radians, and no range is checked.
     */
    public TimezoneEntry(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
