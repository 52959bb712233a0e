package a0;

/** CameraX step that passes a future's outcome to the callback; the step itself is not in this app, so running it does nothing. */
public final class b_2 implements Runnable {
    /**
     * Kept as given; run reads neither field, so any values pass.
     */
    public final Object future;
    public final Object callback;

    public b_2(Object future, Object callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
