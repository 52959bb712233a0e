/*
 * On each broadcast it asks NotificationHelper for a dismiss handler bound to the receiving
 * context and calls its dismiss(). The receiver keeps no state between broadcasts.
 */
package com.melrozo.qibladirection.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.play_billing.y1_2;

import model.DismissHandler;

import notifications.NotificationHelper;

public final class NotificationDismissedReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        y1_2.r("context", context);
        y1_2.r("intent", intent);
        // The handler is fetched anew on every broadcast rather than held in a field, so each
        // dismissal works with whatever NotificationHelper returns at that moment.
        DismissHandler dismissHandler = NotificationHelper.getDismissHandler(context);
        y1_2.o(dismissHandler);
        dismissHandler.dismiss();
    }
}
