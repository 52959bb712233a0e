package com.melrozo.qibladirection;

import java.time.Instant;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.rules.ExternalResource;

/**
 * Sets the time of day that the app reads, for one test. The app reads the host's clock through
 * Calendar, so the time of day is set by the device's zone: a fixed offset under which it is now
 * the given time. The zone is put back after the test.
 */
public class DeviceClock extends ExternalResource {
    private final TimeZone saved = TimeZone.getDefault();

    /** Makes it hour:minute now (to the minute); returns the longitude whose mean noon is 12:00 in that zone. */
    public double setTimeOfDay(int hour, int minute) {
        // The current UTC minute of the day, from 0 to 1439.
        long utcMinute = Math.floorMod(Instant.now().getEpochSecond() / 60, 1440);
        // The offset is kept within -720..719 minutes. For 09:00 while UTC reads 23:00: (540 −
        // 1380 + 720) mod 1440 = 1320, and 1320 − 720 = 600, giving GMT+10:00.
        int offset = (int) Math.floorMod(hour * 60 + minute - utcMinute + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        // Mean noon moves 4 minutes per degree, so an offset of 600 minutes gives longitude 150.
        return offset / 4.0;
    }

    @Override
    protected void after() {
        TimeZone.setDefault(saved);
    }
}
