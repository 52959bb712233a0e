package com.melrozo.qiblafinderandsalahtime.notification;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import work.ResultCodes;
import work.SuccessResult;
import work.WorkerResult;

import com.google.android.gms.internal.play_billing.y1_2;

import workimpl.ParcelWriter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import alarms.AlarmScheduler;

/**
 * Background work that rewrites stored data and resets the alarms; unlike NotifyWork it does not
 * re-enqueue itself.
 */
public final class NotifyIdleWork extends Worker {

    public final Context appContext;

    public NotifyIdleWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        y1_2.r("context", context);
        y1_2.r("params", workerParameters);
        this.appContext = context;
    }

    @Override
    public final WorkerResult doWork() {
        Context context = this.appContext;
        try {
            Log.d("TAG_S", "WorkManagerAlarm Refresh: doWork");
            // The formatted time is only checked for null and otherwise unused.
            y1_2.q("format(...)", new SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().getTime()));
            ParcelWriter.writeAll(context);
            AlarmScheduler.reschedule(context);
            // Always reports success, even if a step threw, so WorkManager never retries this
            // work.
            AlarmScheduler.refresh(context);
        } catch (Exception e10) {
            Log.d("TAG_S", "WorkManagerAlarm Refresh: " + e10.getMessage());
        }
        return new SuccessResult(ResultCodes.DEFAULT);
    }
}
