package app.script;

import app.core.AppContext;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

/** A scope of the measurement script engine: named values over an optional parent scope. */
public final class Scope {
    public final Scope parent;
    public final AppContext context;
    public final Map<String, n_2> values = new HashMap<>();

    public Scope(Scope parent, AppContext context) {
        this.parent = parent;
        this.context = context;
    }

    /**
     * The child shares this context and has this scope as its parent, but starts with no values.
     */
    public Scope createChild() {
        return new Scope(this, context);
    }

    public void define(String name, n_2 value) {
        // Defining a name again replaces its value in this scope only; parent scopes are
        // untouched.
        values.put(name, value);
    }
}
