/*
 * Robolectric test of InAppUpdate. It starts MainActivity with location and notification
 * permissions granted and checks that the start-up update check opens no activity. It then feeds,
 * through ForecastAction and UpdateCallback, an AppUpdateInfo that allows only the immediate type
 * and expects currentType to become 1. Finally it swaps the private appUpdateManager for one that
 * records completeUpdate, reports a downloaded state and expects an install to be asked for
 * without any activity being started.
 */
package com.melrozo.qibladirection.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.melrozo.qibladirection.activities.MainActivity;

import helpers.UpdateCallback;
import listeners.ForecastAction;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The update check at start, the flexible/immediate choice and the install after a download. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void updateChoiceAndInstallAfterDownload() throws Exception {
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
        // The listener is called directly with the fake info, with no store query.
        new ForecastAction(0, new UpdateCallback(update, 0)).onSuccess(immediateOnly);
        assertEquals(1, update.currentType);

        // a flexible update finished downloading: the store is asked to install it
        boolean[] completed = {false};
        // appUpdateManager is private, so reflection puts in a manager whose completeUpdate sets
        // the flag before calling the base method.
        Field manager = InAppUpdate.class.getDeclaredField("appUpdateManager");
        manager.setAccessible(true);
        manager.set(update, new AppUpdateManager() {
            @Override
            public Task<Void> completeUpdate() {
                completed[0] = true;
                return super.completeUpdate();
            }
        });
        // The state goes to onStateUpdate directly, without any real download.
        update.onStateUpdate(new InstallState(11));
        assertTrue(completed[0]);
        // Asking for the install must not start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
