/*
 * Wraps a Play AppUpdateManager for one activity. The constructor requests the current update info
 * and registers this object for install-state events, and onResume makes the same request again.
 * In both cases the result goes to an UpdateCallback inside a ForecastAction, tagged 0 or 1.
 * startUpdate opens the store's update flow on the activity, and install-state events lead to
 * completeUpdate. onDestroy has to pair with construction to remove the registered listener.
 */
package com.melrozo.qibladirection.utils;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import listeners.ForecastAction;

import helpers.UpdateCallback;
import helpers.UpdateCompanion;

import app.functional.OneArgFunction;

import com.google.android.gms.tasks.Task;

/**
 * Checks for Play updates at construction and on every resume, and completes (installs) a flexible
 * update once it finishes downloading.
 */
public final class InAppUpdate implements InstallStateUpdatedListener {
    /**
     * Results of the update flow come back to parentActivity under this request code.
     */
    @Deprecated
    public static final int MY_REQUEST_CODE = 500;
    private static final UpdateCompanion Companion = new UpdateCompanion();
    /**
     * Type last passed to startUpdate. It is stored even when the flow failed to start, because
     * the assignment follows the catch.
     */
    public int currentType;
    private final Activity parentActivity;
    private final AppUpdateManager appUpdateManager;

    private static final void _init_$lambda$0(OneArgFunction callback, Object value) {
        y1_2.r("$tmp0", callback);
        callback.invoke(value);
    }

    /**
     * Together with runResumeCallback, this forwards value unchanged to callback.invoke; the two
     * entry points behave the same.
     */
    public static void runInitCallback(OneArgFunction callback, Object value) {
        _init_$lambda$0(callback, value);
    }

    public static void runResumeCallback(OneArgFunction callback, Object value) {
        onResume$lambda$1(callback, value);
    }

    private static final void onResume$lambda$1(OneArgFunction callback, Object value) {
        y1_2.r("$tmp0", callback);
        callback.invoke(value);
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        y1_2.r("installState", installState);
        // 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            flexibleUpdateDownloadCompleted();
        }
    }

    public InAppUpdate(Activity parentActivity) {
        y1_2.r("parentActivity", parentActivity);
        this.parentActivity = parentActivity;
        AppUpdateManager create = AppUpdateManagerFactory.create(parentActivity);
        y1_2.q("create(...)", create);
        this.appUpdateManager = create;
        // The Task completes later, so the update check is never finished when the constructor
        // returns. Only a success listener is attached, so a failed lookup reaches none of this
        // class's code.
        Task appUpdateInfo = this.appUpdateManager.getAppUpdateInfo();
        // Same construction as in onResume except for the tag, which is 0 here and 1 there.
        UpdateCallback updateCallback = new UpdateCallback(this, 0);
        appUpdateInfo.addOnSuccessListener(new ForecastAction(0, updateCallback));
        // From here until onDestroy, onStateUpdate receives every install-state change the manager
        // reports.
        this.appUpdateManager.registerListener(this);
    }

    /**
     * Asks the store to install the downloaded update, which restarts the app; any failure is swallowed.
     */
    public final void flexibleUpdateDownloadCompleted() {
        try {
            this.appUpdateManager.completeUpdate();
        } catch (Exception unused) {
        }
    }

    public final void startUpdate(AppUpdateInfo appUpdateInfo, int currentType) {
        try {
            // The flow's outcome returns to parentActivity's activity-result callback with code
            // 500. A SendIntentException is only printed, so the caller is not told the flow did
            // not start.
            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, currentType, this.parentActivity, MY_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
        this.currentType = currentType;
    }

    public final void onDestroy() {
        // The manager still holds this listener, and through it the activity, until this runs.
        this.appUpdateManager.unregisterListener(this);
    }

    public final void onResume() {
        // Asks again on each resume, so an update that became available or finished while the
        // activity was in the background is seen. This call uses tag 1.
        Task appUpdateInfo = this.appUpdateManager.getAppUpdateInfo();
        UpdateCallback updateCallback = new UpdateCallback(this, 1);
        appUpdateInfo.addOnSuccessListener(new ForecastAction(1, updateCallback));
    }
}
