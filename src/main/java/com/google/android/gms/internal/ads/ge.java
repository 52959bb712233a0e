/*
 * Keeps in X the activity last started or resumed, dropping it when that activity is destroyed,
 * and fans ads events out to registered listeners. Listeners are called in registration order, on
 * whatever thread calls b.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Tracks the current activity for the ads code and passes events to its listeners. */
public final class ge implements Application.ActivityLifecycleCallbacks {
    public Activity X;
    public Application Y;
    public boolean l0;
    public Long m0;
    public final List<he> listeners = new ArrayList<>();

    /**
     * Duplicates are kept, so a listener added twice receives each event twice.
     */
    public void a(he listener) {
        listeners.add(listener);
    }

    public void b(r10 event) {
        for (he listener : listeners) {
            listener.a(event);
        }
    }

    public void c(Activity activity) {
        X = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears X; destroying another activity, or pausing or stopping
        // any, leaves it as is.
        if (X == activity) {
            X = null;
        }
    }
}
