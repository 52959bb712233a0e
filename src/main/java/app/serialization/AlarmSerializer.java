package app.serialization;

import com.google.gson.Gson;

/** Writes the prayer alarm list as the JSON kept under "AlarmNotification". */
public final class AlarmSerializer {
    public String serialize(Object value) {
        // Gson skips transient fields, so PrayerState.alarmAt is never written.
        return new Gson().toJson(value);
    }
}
