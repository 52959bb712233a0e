/*
 * Robolectric test that runs NotifyWork directly with hand-built WorkerParameters. It expects
 * doWork to succeed, leave one work item under the unique name "work_manger" and set five alarms.
 * The Koin context is stopped after the test.
 */
package com.melrozo.qiblafinderandsalahtime.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/** The periodic work keeps itself enqueued and sets the prayer alarms. */
@RunWith(RobolectricTestRunner.class)
public class NotifyWorkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void runningItLeavesTheWorkEnqueuedAndTheAlarmsSet() throws Exception {
        // Built by hand so doWork runs at once on this thread, without WorkManager scheduling it.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new NotifyWork(app, params).doWork());
        // The unique-work lookup returns a future and get() waits for it; the name must match
        // exactly, spelling included.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("work_manger").get();
        assertEquals(1, work.size());
        // Five alarms, the same count the scheduler sets in the prayer alarm tests.
        assertEquals(5, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }
}
