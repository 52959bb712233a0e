package com.google.android.gms.internal.play_billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/** Starts the app's dependency container. */
public final class z1_2 {
    private z1_2() {
    }

    public static KoinApplication u(Function1<? super KoinApplication, Unit> declaration) {
        return DefaultContextExtKt.startKoin(declaration);
    }
}
