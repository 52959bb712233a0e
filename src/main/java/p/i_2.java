package p;

/** CameraX step that processes an image request and completes the completer; the step itself is not in this app, so running it does nothing. */
public final class i_2 implements Runnable {
    public final l4.v_2 processor;
    public final com.google.android.gms.internal.ads.fp0 request;
    public final Object completer;
    public final int kind;

    /**
     * The fields are only stored; run reads none of them, so the completer is never completed
     * here.
     */
    public i_2(l4.v_2 processor, com.google.android.gms.internal.ads.fp0 request, Object completer, int kind) {
        this.processor = processor;
        this.request = request;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
