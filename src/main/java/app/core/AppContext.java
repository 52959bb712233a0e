package app.core;

import android.content.Context;

import app.script.Scope;

import com.google.android.gms.internal.measurement.n_2;

/** The measurement script engine's evaluation context. */
public final class AppContext {
    public final int capacity;
    /** The application context that a background request runs with. */
    public final Context context;

    public AppContext(int capacity) {
        this.capacity = capacity;
        this.context = null;
    }

    public AppContext(Context context) {
        this.capacity = 0;
        this.context = context.getApplicationContext();
    }

    /** Function-call and command values have no evaluator here and stay as they are. */
    public n_2 evaluate(Scope scope, n_2 value) {
        return value;
    }
}
