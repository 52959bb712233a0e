/*
 * Worker that re-registers itself as unique periodic work named "work_manger" with a 180-minute
 * period. It then rebuilds the alarms by cancelling and rescheduling them through
 * NotificationScheduler. An exception is logged and skips the remaining steps, and the worker
 * reports success regardless.
 */
package com.melrozo.qiblafinderandsalahtime.notification;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.internal.play_billing.y1_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import notifications.NotificationScheduler;

public final class NotifyWork extends Worker {

    public final Context appContext;

    public NotifyWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        y1_2.r("context", context);
        y1_2.r("params", workerParameters);
        this.appContext = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Context context = this.appContext;
        try {
            y1_2.q("format(...)", new SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().getTime()));
            // Re-enqueue this work to run again after 180 minutes
            PeriodicWorkRequest workRequestBuild = new PeriodicWorkRequest.Builder(NotifyWork.class, 180L, TimeUnit.MINUTES).addTag("work_manger").build();
            WorkManager workManagerProviderInstance = WorkManager.getInstance(context);
            // KEEP for the existing unique work of that name.
            workManagerProviderInstance.enqueueUniquePeriodicWork("work_manger", ExistingPeriodicWorkPolicy.KEEP, workRequestBuild);
            // Every run rebuilds the alarms, so once the work is periodic they are refreshed about
            // every 180 minutes.
            NotificationScheduler.cancelAlarms(context);
            NotificationScheduler.scheduleAlarms(context);
        } catch (Exception e) {
            Log.d("TAG_S", "WorkManagerAlarm Refresh: " + e.getMessage());
        }
        // Returning success keeps a periodic request on its schedule; the next run comes one
        // period later.
        return ListenableWorker.Result.success();
    }
}
