package app.core;

import app.script.Scope;

import com.google.android.gms.internal.measurement.n_2;

/** The measurement script engine's evaluation context. */
public final class AppContext {
    public final int capacity;

    public AppContext(int capacity) {
        this.capacity = capacity;
    }

    /** Function-call and command values have no evaluator here and stay as they are. */
    public n_2 evaluate(Scope scope, n_2 value) {
        return value;
    }
}
