/*
 * Sets one wake-up alarm per enabled prayer at the time its state gives, each a broadcast to
 * NotificationReciever told apart by its action, and enqueues NotifyWork to run every three hours.
 * scheduleAlarms pairs the entries from ParcelWriter.writeAll with ACTIONS by index, skipping
 * sunrise and disabled prayers. cancelAlarms rebuilds the same PendingIntents so the system
 * matches and removes the alarms that were set.
 */
package notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.nativeads.NativeAdLoader
import com.melrozo.qibladirection.notifications.NotificationReciever
import com.melrozo.qiblafinderandsalahtime.notification.NotifyWork
import workimpl.ParcelWriter
import java.util.concurrent.TimeUnit

/**
 * The prayer alarms: one AlarmManager alarm per enabled prayer at its next time, sent to
 * NotificationReciever with that prayer's action, and the periodic work that re-arms them.
 */
object NotificationScheduler {
    // In day order; sunrise (index 1) has no alarm.
    private val ACTIONS = arrayOf(
        "com.example.qiblafinder.NOTIFICATION_FAJR", null,
        "com.example.qiblafinder.NOTIFICATION_DHUHAR",
        "com.example.qiblafinder.NOTIFICATION_ASR",
        "com.example.qiblafinder.NOTIFICATION_MAGHRIB",
        "com.example.qiblafinder.NOTIFICATION_ISHA"
    )

    @JvmStatic
    fun scheduleNotifications(context: Context) {
        scheduleAlarms(context)
        // KEEP leaves an already enqueued work of this unique name in place, so repeated calls do
        // not restart its 180-minute period.
        val request = PeriodicWorkRequest.Builder(NotifyWork::class.java, 180L, TimeUnit.MINUTES).addTag("work_manger").build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("work_manger", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /**
     * Cancels the alarms only; the periodic work enqueued by scheduleNotifications is not touched
     * here.
     */
    @JvmStatic
    fun cancelNotifications(context: Context) = cancelAlarms(context)

    /** Sets the alarms of the enabled prayers, unless notifications are switched off. */
    @JvmStatic
    fun scheduleAlarms(context: Context) {
        // A missing preference counts as switched on, so alarms are set by default.
        if (!NativeAdLoader.getPrefs(context).getBoolean("notificationvalue", true)) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Entry i must describe the prayer of ACTIONS[i]; index 1 is sunrise and is always
        // skipped.
        ParcelWriter.writeAll(context).forEachIndexed { i, state ->
            val action = ACTIONS[i]
            if (action == null || !state.enabled) return@forEachIndexed
            val at = state.alarmAt
            val intent = alarmIntent(context, action)
            // canScheduleExactAlarms exists from API 31; without that permission the inexact call
            // is used, and the system may deliver it later.
            if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, at, intent)
            } else {
                AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, at, intent)
            }
        }
    }

    @JvmStatic
    fun cancelAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        ACTIONS.filterNotNull().forEach { alarmManager.cancel(alarmIntent(context, it)) }
    }

    /**
     * Request code 0 is shared, but the intents differ by action, so each prayer gets its own
     * PendingIntent and cancel finds the one that was set. FLAG_IMMUTABLE is required from API 31.
     */
    private fun alarmIntent(context: Context, action: String): PendingIntent =
        PendingIntent.getBroadcast(
            context, 0, Intent(context, NotificationReciever::class.java).setAction(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
