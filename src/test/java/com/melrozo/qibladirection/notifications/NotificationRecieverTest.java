/*
 * Robolectric tests of the prayer alarm path. setUp fixes the time of day, stores a city and
 * country and has NotificationScheduler set the alarms, which the tests read or fire through the
 * alarm and notification manager shadows. The first test fires the Fajr alarm and follows its
 * notification and Dismiss action. The second clears the alarms and expects a time-change
 * broadcast to set them again. The third checks that a prayer whose time has passed today is set
 * at tomorrow's time across a daylight-saving change. The global Koin context is stopped after
 * each test so none carries into the next.
 */
package com.melrozo.qibladirection.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.melrozo.qibladirection.DeviceClock;
import com.melrozo.qibladirection.utils.SharedPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.nativeads.NativeAdLoader;
import app.notification.PrayerState;
import app.serialization.AlarmSerializer;
import app.solar.CalculationMethods;
import app.solar.PrayerTime;
import calendar.CalendarDate;
import notifications.NotificationScheduler;

/** A prayer alarm posts the prayer notification; its Dismiss action and a clock change. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRecieverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;
    @Rule
    public final DeviceClock clock = new DeviceClock();

    @Before
    public void setUp() {
        // Runs before scheduleAlarms, so the alarms are set against 13:00 rather than the real
        // time.
        clock.setTimeOfDay(13, 0);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Stored before scheduling; the notification text checked in the first test names this
        // city and country.
        NativeAdLoader.putString(app, "city", "Lahore");
        NativeAdLoader.putString(app, "country", "Pakistan");
        NotificationScheduler.scheduleAlarms(app);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Finds the scheduled alarm whose PendingIntent action ends with the prayer's name, such as
     * FAJR or DHUHAR; no match fails the test with that name.
     */
    private ScheduledAlarm alarmFor(String prayer) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getAction().endsWith(prayer)) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for " + prayer);
    }

    @Test
    public void fajrAlarmAtFajrTimeNotifiesAndDismissCancels() throws Exception {
        // the stored Fajr time is now, as when its alarm goes off
        List<PrayerState> states = SharedPrefManager.getPrefArrayListNotificationModel(app);
        // Formats now as "hh:mm a" in the US locale, e.g. 01:00 PM for 13:00, and puts it in the
        // first stored prayer state, so Fajr is due at the moment its alarm fires.
        String now = new SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().getTime());
        states.get(0).time = now;
        // The edited list is written back under the key "AlarmNotification" in the same serialized
        // form.
        NativeAdLoader.putString(app, "AlarmNotification", new AlarmSerializer().serialize(states));
        alarms.fireAlarm(alarmFor("FAJR"));
        // Runs the receiver's queued main-thread work before the notification is read.
        ShadowLooper.idleMainLooper();

        // The prayer notification is expected under id 1.
        Notification notification = notifications.getNotification(1);
        assertEquals("Fajr at " + now, notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).endsWith(" View prayer time in Lahore Pakistan"));
        // The tap intent must carry the extra "salah" set to true.
        assertEquals(Boolean.TRUE, shadowOf(notification.contentIntent).getSavedIntent().getExtras().get("salah"));
        // the alarms are set again for the next round
        assertEquals(5, alarms.getScheduledAlarms().size());

        assertEquals("Dismiss", notification.actions[0].title.toString());
        // Sending the Dismiss PendingIntent must remove the posted notification, leaving none.
        notification.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(0, notifications.size());
    }

    @Test
    public void clockChangeSetsEveryEnabledPrayerAgain() {
        // Clearing first means the later count of 5 can come only from the time-change broadcast.
        NotificationScheduler.cancelAlarms(app);
        assertEquals(0, alarms.getScheduledAlarms().size());
        // ACTION_TIME_CHANGED is the system broadcast for a changed clock; the looper run delivers
        // it.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(5, alarms.getScheduledAlarms().size());
        assertEquals(0, notifications.size());
    }

    @Test
    public void aPrayerWhoseTimeHasComeIsSetOnTheDayOfItsNextTime() {
        // 12:40, after Dhuhr; the clocks go forward an hour as tomorrow starts
        double longitude = clock.setTimeOfDay(12, 40);
        TimeZone fixed = TimeZone.getDefault();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // Replaces the default zone with one of the same raw offset whose daylight time starts at
        // midnight as tomorrow begins and ends on the 1st six months on, so tomorrow's clock runs
        // one hour ahead of today's.
        TimeZone.setDefault(new SimpleTimeZone(fixed.getRawOffset(), fixed.getID(), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH), 0, 0, (tomorrow.get(Calendar.MONTH) + 6) % 12, 1, 0, 0));
        // Latitude 24.86 and the longitude from setTimeOfDay feed both the scheduler and the
        // expected time below, so both compute from one place.
        NativeAdLoader.putDouble(app, "latitude", 24.86);
        NativeAdLoader.putDouble(app, "longitude", longitude);
        NotificationScheduler.scheduleAlarms(app);

        // A new Calendar picks up the replaced default zone, so tomorrow is read with daylight
        // time in force.
        tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // CalendarDate takes a 1-based month, hence MONTH + 1: a Calendar month of 0 for January
        // is passed as 1.
        PrayerTime dhuhr = CalculationMethods.computeTimesForDate(new CalendarDate(tomorrow.get(Calendar.DAY_OF_MONTH),
                tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.YEAR), null), 24.86, longitude, "Pakistan").getDhuhar();
        // Dhuhr's hour and minute go on tomorrow's date in the daylight zone; with seconds and
        // milliseconds zeroed, the millisecond value must equal the alarm's trigger time exactly.
        tomorrow.set(Calendar.HOUR_OF_DAY, dhuhr.hour);
        tomorrow.set(Calendar.MINUTE, dhuhr.minute);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        assertEquals(tomorrow.getTimeInMillis(), alarmFor("DHUHAR").triggerAtTime);
    }
}
