package com.google.android.gms.internal.play_billing;

import app.script.Scope;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

/**
 * Starts the app's dependency container; holds the process-wide state of the measurement flags;
 * reads a script statement's value.
 */
public final class z1_2 {
    /** The context flags are read from; null until measurement has started. */
    public static volatile Object k;

    private z1_2() {
    }

    public static KoinApplication u(Function1<? super KoinApplication, Unit> declaration) {
        // Starts the global Koin context; starting a second while one is running throws.
        return DefaultContextExtKt.startKoin(declaration);
    }

    public static n_2 Y(i4_2 statement) {
        // Returns the stored value as is; a null statement throws NullPointerException.
        return statement.value;
    }

    public static void h0(Scope scope) {
        // Rejects a null scope at entry rather than failing later inside evaluation.
        if (scope == null) {
            throw new NullPointerException();
        }
    }
}
