package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

// Stand-in for a queued call of the Play services measurement client; kind 2 registers an event
// listener with the client's service.
public final class j1_2 implements Runnable {
    private final i1_2 client;
    private final g1_2 listener;
    private final int kind;

    public j1_2(i1_2 client, g1_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2 || client.i == null) {
            return;
        }
        try {
            client.i.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(client.a, "Failed to register event listener.", e);
        }
    }
}
