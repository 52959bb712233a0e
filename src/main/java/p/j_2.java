package p;

/** CameraX step that submits a still capture and completes the completer; the step itself is not in this app, so running it does nothing. */
public final class j_2 implements Runnable {
    public final p.g0_2 captureSession;
    public final Object completer;

    /**
     * Both are only stored, and run uses neither, so the completer stays uncompleted.
     */
    public j_2(p.g0_2 captureSession, Object completer) {
        this.captureSession = captureSession;
        this.completer = completer;
    }

    @Override
    public void run() {
    }
}
