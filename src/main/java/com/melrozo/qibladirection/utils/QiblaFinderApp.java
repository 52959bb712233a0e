package com.melrozo.qibladirection.utils;

import android.app.Application;

import dispatch.CoroutineDispatchers;

import com.google.android.gms.internal.play_billing.z1_2;

import delegate.DelegateHolder;
import delegate.DelegateRegistry;

import app.firebase.CoroutineBuilders;

import lazy.LazyValue;
import lazy.LazyMode;

import di.DependencyOwner;

import app.ads2.AdLoadCallback;
import helpers.AdsLoadJob;

import startup.StartupFlag;
import startup.StartupInitializer;

import init.InitGuard;

import app.qibla.handlers.LazyDependencyProvider;

import util.TaskRunnable;

import scopes.CoroutineScopes;

import lazyinit.LazyKt;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Application entry point: forces night mode 1, registers the startup initializer once, then
 * starts background tasks and ad loading.
 */
public final class QiblaFinderApp extends Application implements DependencyOwner {
    public AdLoadCallback adLoadCallback;
    public final LazyValue lazyDependency;

    public QiblaFinderApp() {
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        // The first lazy value is created but not kept.
        LazyKt.lazy(lazyMode, new LazyDependencyProvider(this, null, null, 10));
        this.lazyDependency = LazyKt.lazy(lazyMode, new LazyDependencyProvider(this, null, null, 11));
    }

    @Override // android.app.Application
    public final void onCreate() {
        int nightMode = DelegateRegistry.defaultNightMode;
        int stored = 1;
        // Only when the mode changes are live delegates told to reapply day/night, under the
        // registry lock.
        if (nightMode != 1) {
            DelegateRegistry.defaultNightMode = 1;
            synchronized (DelegateRegistry.lock) {
                for (WeakReference reference : (Iterable<WeakReference>) DelegateRegistry.activeDelegates) {
                    DelegateRegistry delegateRegistry = (DelegateRegistry) reference.get();
                    if (delegateRegistry != null) {
                        ((DelegateHolder) delegateRegistry).applyDayNight(true, true);
                    }
                }
            }
        }
        // Night mode is set before super.onCreate so activities created afterwards start with it.
        super.onCreate();
        // Register the startup initializer once; fail if another one was set first
        if (!StartupFlag.started.getAndSet(true)) {
            StartupInitializer startupInitializer = new StartupInitializer();
            if (InitGuard.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference initializer = InitGuard.initializer;
            // Loops until either this initializer is stored or another is found already set.
            while (!initializer.compareAndSet(null, startupInitializer)) {
                if (initializer.get() != null) {
                    stored = 0;
                    break;
                }
            }
            if (stored == 0) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        z1_2.u(new TaskRunnable(13, this));
        // Ad loading runs on the default dispatcher so it does not block app startup.
        CoroutineBuilders.launch(CoroutineScopes.create(CoroutineDispatchers.defaultDispatcher), null, 0, new AdsLoadJob(this, null), 3);
    }
}
