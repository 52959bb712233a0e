package com.google.android.gms.internal.play_billing;

import app.script.Scope;

import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.n_2;

/** The measurement script engine's statement helpers. */
public final class z1_2 {
    private z1_2() {
    }

    /** The value a statement stands for. */
    public static n_2 Y(i4_2 statement) {
        return statement.value;
    }

    /** Requires a scope to evaluate in. */
    public static void h0(Scope scope) {
        if (scope == null) {
            throw new NullPointerException();
        }
    }
}
