package k9;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stand-in for the Crashlytics controller: its background worker and its log, kept in memory.
public final class n_2 {
    public final Worker e = new Worker();
    private final List<String> log = new ArrayList<>();

    /** Adds a message to the log, with its time relative to the core's start. */
    public synchronized void a(long timestamp, String message) {
        log.add(timestamp + " " + message);
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void g(Runnable task) {
            executor.execute(task);
        }
    }
}
