package com.melrozo.qibladirection.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import app.nativeads.NativeAdLoader;
import app.notification.PrayerState;
import workimpl.ParcelWriter;

/** Reads the stored prayer alarm list. */
public final class SharedPrefManager {
    private SharedPrefManager() {
    }

    /** The stored list, in day order (fajr, sunrise, dhuhr, asr, maghrib, isha); written first if there is none. */
    public static List<PrayerState> getPrefArrayListNotificationModel(Context context) {
        String json = NativeAdLoader.getPrefs(context).getString("AlarmNotification", null);
        // With nothing stored, writeAll's list is returned directly instead of being parsed.
        if (json == null) {
            return ParcelWriter.writeAll(context);
        }
        // getType() carries the list's element type, so Gson builds PrayerState items.
        return new Gson().fromJson(json, new SharedPrefManager$getPrefArrayListNotificationModel$type$1().getType());
    }
}
