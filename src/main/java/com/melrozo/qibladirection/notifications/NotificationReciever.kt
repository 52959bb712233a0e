/*
 * Handles prayer-alarm broadcasts, the clock-changed broadcast and this app's own close_action
 * broadcast. For a prayer alarm, the action string selects one entry from the stored prayer
 * states. A notification with azan playback is shown only if the current time of day falls in a
 * window around that prayer's time. All alarms are then rebuilt through NotificationScheduler
 * while a partial wake lock keeps the CPU running. The companion posts the notification under id 1
 * with a per-prayer channel and a Dismiss action that broadcasts close_action back here, and that
 * branch cancels id 1 and stops the player.
 */
package com.melrozo.qibladirection.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import azan.AzanPlayers
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import common.CITY
import common.COUNTRY
import common.shiftTime
import extensions.getLocalizedString
import extensions.getPrayerStates
import app.notification.PrayerState
import notifications.NotificationScheduler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NotificationReciever: BroadcastReceiver() {

    companion object {
        /**
         * Posting under the fixed id 1 means a later prayer replaces an earlier notification still
         * on screen, and lets onReceive cancel it by the same id; after posting, playback starts
         * only if AzanPlayers.find returns a player.
         */
        fun showPrayerNotification(context: Context, intent: Intent, item: PrayerState)
        {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // One channel per prayer name; the same string is also passed as the channel's
            // user-visible name.
            val channelId = "channel-" + item.name
            val title = item.name + " at " + (item.time)
            // The code point is above 0xFFFF, so toChars returns two chars (a surrogate pair),
            // which String joins into one symbol.
            val clockIcon = Character.toChars(0x1F551)
            val message = String(clockIcon) +  " View prayer time in "+ context.getLocalizedString(CITY)+" " +context.getLocalizedString(COUNTRY)
            //NotificationChannel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_MAX)
                notificationChannel.setShowBadge(false)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.enableVibration(false)
                // The channel's sound rules from Android 8, so it is silenced here as well.
                notificationChannel.setSound(null, null)
                notificationManager!!.createNotificationChannel(notificationChannel)
            }
            // The caller supplies the tap intent; onReceive passes MainActivity with the salah
            // extra set to true.
            val pendingIntent = PendingIntent.getActivity(context,100, intent, PendingIntent.FLAG_MUTABLE)
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setContentIntent(pendingIntent)

            // For close button in the notification
            val closeIntent = Intent(context, NotificationReciever::class.java)
            // onReceive matches this exact action string to take the cancel-and-stop branch
            // instead of the alarm branch.
            closeIntent.action = "close_action"
            val closePendingIntent = PendingIntent.getBroadcast(context, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE)
            builder.addAction(
                android.R.drawable.ic_menu_close_clear_cancel, "Dismiss", closePendingIntent)

            // Before Android 8 there is no channel, so this keeps the notification itself silent;
            // the only sound comes from the AzanPlayers call at the end.
            builder.setSound(null)

            // Explicit Intent for Handling Notification Dismissal
            val dismissIntent = Intent(context, NotificationDismissedReceiver::class.java).apply {
                this.putExtra(context.packageName, 100);
            };

            // Pending Intent for Notification Dismissal
            val deleteIntent = PendingIntent.getBroadcast(
                context,
                100,
                dismissIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            builder.setDeleteIntent(deleteIntent)

            // Tapping the notification removes it; the delete intent above is sent when the user
            // clears it.
            builder.setAutoCancel(true)
            builder.setLocalOnly(true)
            notificationManager.notify(1, builder.build())
            AzanPlayers.find(context)?.play()
        }

    }
    override fun onReceive(context: Context, intent: Intent) {
        // The Dismiss button's broadcast: it removes notification 1 and stops playback, and takes
        // no wake lock and schedules nothing.
        if (intent.action != null && intent.action.equals("close_action")) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(1)
            AzanPlayers.find(context)?.stop()
        }else {
            //Keep the CPU awake while the alarm is handled
            val powerManager =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            //PARTIAL_WAKE_LOCK: Retain only the CPU
            val wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "MyApp::MyWakelockTag"
            )
            //Acquire with a timeout of 10 minutes
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/)

            //Handle Current Time changed case so we can have actual times set for alarm next
            if (intent.action != null) {
                val action = intent.action
                // A clock change makes the set alarm times stale, so all of them are rebuilt and
                // no notification is considered; the wake lock is released before this early
                // return.
                if (Intent.ACTION_TIME_CHANGED == action) {
                    // Failures while rescheduling are swallowed so the release below still runs.
                    try {
                        NotificationScheduler.cancelAlarms(context)
                        NotificationScheduler.scheduleAlarms(context)
                        NotificationScheduler.scheduleNotifications(context)
                    } catch (we:Exception) {

                    }
                    wakeLock.release()
                    return
                }
            }

            // Stays null for a missing action, an unlisted action or missing prayer states;
            // nothing is shown then, but rescheduling below still runs.
            var salah : PrayerState? = null
            if (intent.action != null) {
                val action: String = intent.action as String
                val prayerStates = context.getPrayerStates()
                if (prayerStates != null) {
                    // Positions in the stored prayer-state list; no action here selects index 1.
                    val index = when (action) {
                        "com.example.qiblafinder.NOTIFICATION_FAJR" -> 0
                        "com.example.qiblafinder.NOTIFICATION_DHUHAR" -> 2
                        "com.example.qiblafinder.NOTIFICATION_ASR" -> 3
                        "com.example.qiblafinder.NOTIFICATION_MAGHRIB" -> 4
                        "com.example.qiblafinder.NOTIFICATION_ISHA" -> 5
                        else -> null
                    }
                    if(index != null) {
                        salah = prayerStates[index]
                    }

                }
            }
            Log.d("TAG_ALRM", "onReceive: ")
            // Formatting the current time and parsing it back drops the date, so it lands on the
            // same base day as the parsed prayer times and the comparisons see only hours and
            // minutes; Locale.US keeps the AM/PM text the same for formatting and parsing.
            val sdf = SimpleDateFormat("hh:mm a", Locale.US)
            val time = sdf.format(Calendar.getInstance().time)
            try {
                val currentTime = sdf.parse(time)
                if (salah != null) {
                    // The window runs from shiftTime(-1) to shiftTime(5), with both ends
                    // exclusive; across midnight its end comes before its start. A late or early
                    // alarm outside it shows nothing.
                    val afterTime = sdf.parse(salah.time.shiftTime(5))
                    val beforeTime = sdf.parse(salah.time.shiftTime(-1))

                    if (currentTime != null) {
                        // Example: if the shifted strings are 11:57 PM and 12:03 AM, afterTime is
                        // before beforeTime, and 12:01 AM passes the first branch because it is
                        // before 12:03 AM.
                        val inWindow = if (afterTime.before(beforeTime)) {
                            currentTime.after(beforeTime) || currentTime.before(afterTime)
                        } else {
                            // Example: for 05:09 AM to 05:15 AM, 05:12 AM passes, while exactly
                            // 05:09 AM fails because after() is strict.
                            currentTime.after(beforeTime) && currentTime.before(afterTime)
                        }
                        if(inWindow)
                        {
                            // This shadows the received intent; only this new MainActivity intent
                            // reaches the notification.
                            val intent = Intent(context, MainActivity::class.java).putExtra("salah", true)
                            showPrayerNotification(context,intent, salah)
                        }

                    }

                }



            } catch (e: Exception) {
                // A parse failure of either time only logs; the rescheduling below still runs.
                Log.d("TAG_ALRM", "onReceive: Error" + e.message)
            }

            // Runs for every alarm broadcast that reaches this point, whether or not a
            // notification was shown, so the next alarms are set again.
            try {
                NotificationScheduler.cancelAlarms(context)
                NotificationScheduler.scheduleAlarms(context)
                NotificationScheduler.scheduleNotifications(context)
            } catch (we:Exception) {

            }

            wakeLock.release()
        }
    }
}
