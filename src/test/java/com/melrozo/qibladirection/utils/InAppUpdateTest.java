package com.melrozo.qibladirection.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.melrozo.qibladirection.activities.MainActivity;

import helpers.UpdateCallback;
import listeners.ForecastAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The update check at start, the flexible/immediate choice and the restart after a download. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void updateChoiceAndRestartAfterDownload() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // the store has no update: the check at start leaves the app alone
        assertNull(shadowOf(activity).getNextStartedActivity());

        InAppUpdate update = new InAppUpdate(activity);
        // an available update that the store allows only as immediate
        AppUpdateInfo immediateOnly = new AppUpdateInfo() {
            @Override
            public int updateAvailability() {
                return 2;
            }

            @Override
            public boolean isUpdateTypeAllowed(int type) {
                return type == 1;
            }
        };
        new ForecastAction(0, new UpdateCallback(update, 0)).onSuccess(immediateOnly);
        assertEquals(1, update.currentType);

        // a flexible update finished downloading: the process is reborn
        update.onStateUpdate(new InstallState(11));
        assertEquals(ProcessPhoenix.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
