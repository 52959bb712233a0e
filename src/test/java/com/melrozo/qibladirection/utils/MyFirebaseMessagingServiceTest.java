/*
 * Robolectric test that starts MyFirebaseMessagingService and hands it a RemoteMessage built from
 * a Bundle with the gcm.n.title and gcm.n.body keys. It expects exactly one notification, on the
 * "Default" channel, with that title and body, whose tap intent opens SplashActivity. The Koin
 * context is stopped after the test.
 */
package com.melrozo.qibladirection.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.melrozo.qibladirection.activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void pushMessagePostsItsNotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        // RemoteMessage reads its notification title and body from these gcm.n. keys of its data
        // bundle.
        data.putString("gcm.n.title", "Jumuah");
        data.putString("gcm.n.body", "Friday prayer at 13:30");
        service.onMessageReceived(new RemoteMessage(data));

        ShadowNotificationManager manager = shadowOf(
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, manager.size());
        Notification notification = manager.getAllNotifications().get(0);
        assertEquals("Default", notification.getChannelId());
        assertEquals("Jumuah", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Friday prayer at 13:30", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent gives the Intent the PendingIntent wraps, so its component shows which
        // activity a tap opens.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
