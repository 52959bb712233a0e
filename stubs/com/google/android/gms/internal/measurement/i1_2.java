package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Stand-in for the Play services measurement client: its registered listeners, its service once
// bound, and its own worker for queued calls.
public final class i1_2 {
    public final String a = "FA";
    /** Pairs of listener and wrapper. */
    public final List e = new ArrayList();
    public volatile MeasurementService i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Queues the task on the client's worker. */
    public void f(Runnable task) {
        worker.execute(task);
    }

    /** The bound measurement service. */
    public interface MeasurementService {
        void registerOnMeasurementEventListener(g1_2 listener) throws RemoteException;
    }
}
