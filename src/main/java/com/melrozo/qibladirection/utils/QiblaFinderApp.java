/*
 * Application class that forces light mode, runs start-up setup, and launches an ad-loading job on
 * a background coroutine. It acts as a Koin component backed by the global Koin instance. It also
 * supplies WorkManager's configuration. The constructor only prepares lazy dependencies, which are
 * created on first access.
 */
package com.melrozo.qibladirection.utils;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.google.android.gms.internal.play_billing.z1_2;
import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import app.ads2.AdLoadCallback;
import helpers.AdsLoadJob;

import app.qibla.handlers.LazyDependencyProvider;

import util.TaskRunnable;


public final class QiblaFinderApp extends Application implements KoinComponent, Configuration.Provider {
    public AdLoadCallback adLoadCallback;
    /**
     * With SYNCHRONIZED, concurrent first reads still create the value only once, and every caller
     * sees that one instance.
     */
    public final Lazy lazyDependency;

    public QiblaFinderApp() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        LazyKt.lazy(lazyMode, new LazyDependencyProvider(this, null, null, 10));
        this.lazyDependency = LazyKt.lazy(lazyMode, new LazyDependencyProvider(this, null, null, 11));
    }

    @Override // android.app.Application
    public final void onCreate() {
        // Set before super.onCreate and before any activity exists, so every activity starts in
        // the day theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate();
        // Registers the time-zone rules initializer once
        AndroidThreeTen.init(this);
        z1_2.u(new TaskRunnable(13, this));
        // Runs on Dispatchers.Default, off the main thread, so ad loading does not hold up
        // start-up. The scope is tied to no lifecycle, so the job lasts as long as the process
        // does.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsLoadJob(this, null));
    }

    @Override
    public Koin getKoin() {
        // Returns the process-wide Koin instance. GlobalContext.get throws IllegalStateException
        // if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }

    /** WorkManager's settings when it starts on first use, where the manifest's start-up provider has not run (Robolectric). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The default builder sets no custom worker factory, so workers are created by reflection
        // from their class name through a (Context, WorkerParameters) constructor.
        return new Configuration.Builder().build();
    }
}
