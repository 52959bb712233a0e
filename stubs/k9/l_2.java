package k9;

// Stand-in for the Crashlytics task that writes one message to the controller's log.
public final class l_2 implements Runnable {
    private final n_2 controller;
    private final long timestamp;
    private final String message;

    public l_2(n_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.a(timestamp, message);
    }
}
