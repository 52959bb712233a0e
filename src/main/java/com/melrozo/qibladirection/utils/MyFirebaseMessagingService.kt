/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification that opens
 * SplashActivity when tapped. Title and body come from the message's notification payload. The
 * notification uses the "Default" channel, created at low importance on Android 8 and later, and
 * always id 0, so a newer message replaces one still shown.
 */
package com.melrozo.qibladirection.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.SplashActivity

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this pending intent be sent only once; CLEAR_TOP removes activities
        // stacked above an existing SplashActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "Default")
        builder.setSmallIcon(R.mipmap.ic_launcher)

        // With no notification payload, the safe call yields null here and in the body below, so
        // the notification has no title or text.
        builder.setContentTitle(remoteMessage.notification?.title)

        builder.setContentText(remoteMessage.notification?.body)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Create Notification Channel (API 26+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "Default",
                "Default",
                NotificationManager.IMPORTANCE_LOW
            )
            // On Android 8+, the channel must exist before posting; repeating this call for an
            // existing channel does not change its importance.
            manager.createNotificationChannel(notificationChannel)
        }

        // Post Notification
        manager.notify(0, builder.build())
    }
}
