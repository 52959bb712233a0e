package timezones;

/** A table of time zones by location. */
public interface TimezoneStore {
    /**
     * Points are in degrees, as in TimezoneEntry.
     */
    void insert(TimezoneEntry entry, String timezone);

    /** The zone of the entry nearest to the given point, or null while the table is empty. */
    String getTimezone(double latitude, double longitude);
}
