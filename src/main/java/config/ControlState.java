package config;

/** The camera control's completer waiting for a result tagged with its hash code. */
public final class ControlState {
    /**
     * Public and untyped, so whoever reads it must cast it back to the completer's type.
     */
    public Object pendingCompleter;
}
