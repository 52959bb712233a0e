package app.core;

import android.content.Context;

import app.script.Scope;

import com.google.android.gms.internal.measurement.n_2;

/**
 * The measurement script engine's evaluation context.
 */
public final class AppContext {
    public final int capacity;
    public final Object owner;
    /** The application context that a background request runs with. */
    public final Context context;

    /**
     * In this form only capacity is set; owner and context stay null.
     */
    public AppContext(int capacity) {
        this.capacity = capacity;
        this.owner = null;
        this.context = null;
    }

    /** Holds a layout node's children; owner is told when they change. */
    public Object data;

    /**
     * In this form capacity is 0 and context is null.
     */
    public AppContext(Object data, Object owner) {
        this.capacity = 0;
        this.owner = owner;
        this.context = null;
        this.data = data;
    }

    public AppContext(Context context) {
        this.capacity = 0;
        this.owner = null;
        // Keeps the application context, so a long-lived request does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /** Function-call and command values have no evaluator here and stay as they are. */
    public n_2 evaluate(Scope scope, n_2 value) {
        return value;
    }
}
