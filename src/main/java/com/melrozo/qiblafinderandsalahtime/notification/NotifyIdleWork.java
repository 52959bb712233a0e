/*
 * Worker that calls ParcelWriter.writeAll and then rebuilds the alarms by cancelling and
 * rescheduling them through NotificationScheduler. An exception is logged and swallowed, and the
 * result is success in every case, so WorkManager never retries it.
 */
package com.melrozo.qiblafinderandsalahtime.notification;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;

import com.google.android.gms.internal.play_billing.y1_2;

import workimpl.ParcelWriter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import notifications.NotificationScheduler;

public final class NotifyIdleWork extends Worker {

    public final Context appContext;

    public NotifyIdleWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        y1_2.r("context", context);
        y1_2.r("params", workerParameters);
        this.appContext = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Context context = this.appContext;
        try {
            Log.d("TAG_S", "WorkManagerAlarm Refresh: doWork");
            y1_2.q("format(...)", new SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().getTime()));
            // The steps run in order: write, then cancel, then schedule. An exception in any step
            // skips the ones after it, so a failure in writeAll leaves the existing alarms
            // untouched.
            ParcelWriter.writeAll(context);
            NotificationScheduler.cancelAlarms(context);
            NotificationScheduler.scheduleAlarms(context);
        } catch (Exception e) {
            Log.d("TAG_S", "WorkManagerAlarm Refresh: " + e.getMessage());
        }
        // Success even after a caught exception, so WorkManager counts this run as finished and
        // schedules no retry.
        return ListenableWorker.Result.success();
    }
}
