package timezones;

import java.util.ArrayList;
import java.util.List;

/** Keeps every entry and answers with the zone of the one nearest on the globe. */
public final class TimezoneStoreImpl implements TimezoneStore {
    /**
     * The two lists are parallel: entry i has zone i, and duplicates are kept.
     */
    private final List<TimezoneEntry> entries = new ArrayList<>();
    private final List<String> zones = new ArrayList<>();

    @Override
    public void insert(TimezoneEntry entry, String timezone) {
        entries.add(entry);
        zones.add(timezone);
    }

    @Override
    public String getTimezone(double latitude, double longitude) {
        double lat = Math.toRadians(latitude);
        String nearest = null;
        // Below any cosine (at least -1), so the first entry is always taken; an empty table gives
        // null.
        double best = -2.0d;
        for (int i = 0; i < entries.size(); i++) {
            TimezoneEntry entry = entries.get(i);
            double entryLat = Math.toRadians(entry.latitude);
            // Cosine of the central angle: the larger, the closer.
            double closeness = Math.sin(lat) * Math.sin(entryLat)
                    + Math.cos(lat) * Math.cos(entryLat) * Math.cos(Math.toRadians(longitude - entry.longitude));
            // The comparison is strict, so ties keep the earlier entry. The same point gives 1 and
            // the antipode gives -1.
            if (closeness > best) {
                best = closeness;
                nearest = zones.get(i);
            }
        }
        return nearest;
    }
}
