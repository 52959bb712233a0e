package i1;

/** Cancels the completer's future when the deferred is cancelled (kind 3). */
public final class f_2 {
    public final Object completer;
    public final int kind;
    public final Object deferred;

    /**
     * Stores the references only; the constructor registers no listener.
     */
    public f_2(Object completer, int kind, Object deferred) {
        this.completer = completer;
        this.kind = kind;
        this.deferred = deferred;
    }
}
