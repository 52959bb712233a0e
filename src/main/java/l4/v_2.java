package l4;

/** An image processor or a provider callback; Y is its executor. */
public final class v_2 {
    public final Object Y;
    public final Object completer;
    public final Object cameraX;
    public final int kind;

    /**
     * Stores all four values as given, without null checks.
     */
    public v_2(Object Y, Object completer, Object cameraX, int kind) {
        this.Y = Y;
        this.completer = completer;
        this.cameraX = cameraX;
        this.kind = kind;
    }
}
