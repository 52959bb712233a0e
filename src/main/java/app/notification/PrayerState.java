package app.notification;

/** A prayer's alarm entry, stored as JSON: its name, its next time ("hh:mm a") and whether its alarm is on. */
public final class PrayerState {
    public String name;
    /**
     * Text in "hh:mm a" form, so it has to be parsed before times can be compared.
     */
    public String time;
    public boolean enabled;
    /** When its alarm is due (ms), on the day that its time belongs to; not stored. */
    public transient long alarmAt;

    public PrayerState(String name, String time, boolean enabled) {
        this.name = name;
        this.time = time;
        this.enabled = enabled;
    }
}
