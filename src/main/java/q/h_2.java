package q;

/** CameraX step that initialises CameraX and completes the completer; the step itself is not in this app, so running it does nothing. */
public final class h_2 implements Runnable {
    public final v.s_2 cameraX;
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final Object completer;
    public final long startTime;
    public final int kind;

    public h_2(v.s_2 cameraX, android.content.Context context, java.util.concurrent.Executor executor, Object completer, long startTime, int kind) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startTime = startTime;
        this.kind = kind;
    }

    /**
     * The body is empty, so nothing is started or completed; all six fields, startTime included,
     * are only stored.
     */
    @Override
    public void run() {
    }
}
