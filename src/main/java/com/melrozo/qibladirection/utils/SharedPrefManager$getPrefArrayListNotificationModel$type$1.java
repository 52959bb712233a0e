/*
 * Gson TypeToken subclass that keeps the generic type List<? extends PrayerState> available at run
 * time. With it, Gson can turn a JSON array into a list of PrayerState objects.
 */
package com.melrozo.qibladirection.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.notification.PrayerState;

public final class SharedPrefManager$getPrefArrayListNotificationModel$type$1 extends TypeToken<List<? extends PrayerState>> {
}
