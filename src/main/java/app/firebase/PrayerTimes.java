package app.firebase;

import app.solar.PrayerTime;

/** One day's prayer times, in day order: fajr, sunrise, dhuhr, asr, maghrib, isha. */
public final class PrayerTimes {
    public final int kind;

    /**
     * Fixed length six, indexed 0 fajr to 5 isha; every accessor reads a fixed slot.
     */
    public final PrayerTime[] times = new PrayerTime[6];

    public PrayerTimes(int kind) {
        this.kind = kind;
        reset();
    }

    /** Replaces the six times with fresh, zeroed ones. */
    public void reset() {
        // New objects rather than clearing, so a PrayerTime handed out earlier keeps its values.
        for (int i = 0; i < 6; i++) {
            times[i] = new PrayerTime();
        }
    }

    public PrayerTime fajr() {
        return times[0];
    }

    public PrayerTime isha() {
        return times[5];
    }

    /**
     * Aliases share slots: fajr, getFajr, fajar and sehriTime all return times[0].
     */
    public PrayerTime getFajr() {
        return times[0];
    }

    public PrayerTime getDhuhar() {
        return times[2];
    }

    public PrayerTime getAsr() {
        return times[3];
    }

    public PrayerTime getMaghrib() {
        return times[4];
    }

    public PrayerTime getIsha() {
        return times[5];
    }

    public PrayerTime fajar() {
        return times[0];
    }

    public PrayerTime dhuhar() {
        return times[2];
    }

    public PrayerTime asar() {
        return times[3];
    }

    public PrayerTime maghrib() {
        return times[4];
    }

    /** Sehri ends at fajr. */
    public PrayerTime sehriTime() {
        return times[0];
    }

    /** Iftar is at maghrib. */
    public PrayerTime iftarTime() {
        return times[4];
    }
}
