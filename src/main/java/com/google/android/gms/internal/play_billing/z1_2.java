package com.google.android.gms.internal.play_billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/** Starts the app's dependency container; holds the process-wide state of the measurement flags. */
public final class z1_2 {
    /** The context flags are read from; null until measurement has started. */
    public static volatile Object k;

    private z1_2() {
    }

    public static KoinApplication u(Function1<? super KoinApplication, Unit> declaration) {
        return DefaultContextExtKt.startKoin(declaration);
    }
}
