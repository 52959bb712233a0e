/*
 * Runs as a task that finishes binding a measurement service. Under the lock on its connection
 * holder it clears the connecting flag. If the service is not yet connected, it installs the
 * supplied interface as the remote service, then calls onServiceBound and runQueuedTasks. Both
 * branches of run do the same steps and differ only in the message and the log level.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectedTask implements Runnable {
    // 0 handles the local service connection, any other value the remote one
    public final int taskType;
    public final MeasurementInterface serviceInfo;
    public final ServiceConnectionHolder connection;

    public ServiceConnectedTask(ServiceConnectionHolder serviceConnection, MeasurementInterface serviceData, int i) {
        this.taskType = i;
        this.serviceInfo = serviceData;
        this.connection = serviceConnection;
    }

    /**
     * If the service is already connected, only the flag is cleared and serviceInfo is dropped.
     */
    private final void connected() {
        synchronized (this.connection) {
            this.connection.connecting = false;
            if (!this.connection.service.isConnected()) {
                this.connection.service.getLogger().info.log("Connected to remote service");
                this.connection.service.checkThread();
                // This runs after connecting is already false, so a null serviceInfo throws
                // NullPointerException with the flag cleared and nothing bound.
                Preconditions.checkNotNull(this.serviceInfo);
                // Set before onServiceBound and runQueuedTasks, so both run with the remote
                // service already in place.
                this.connection.service.remoteService = this.serviceInfo;
                this.connection.service.onServiceBound();
                this.connection.service.runQueuedTasks();
            }
        }
    }

    @Override
    public final void run() {
        // taskType 0 logs at warning level; any other value goes through connected(), which logs
        // at info level.
        switch (this.taskType) {
            case 0:
                synchronized (this.connection) {
                    this.connection.connecting = false;
                    if (!this.connection.service.isConnected()) {
                        this.connection.service.getLogger().warning.log("Connected to service");
                        this.connection.service.checkThread();
                        Preconditions.checkNotNull(this.serviceInfo);
                        this.connection.service.remoteService = this.serviceInfo;
                        this.connection.service.onServiceBound();
                        this.connection.service.runQueuedTasks();
                    }
                }
                return;
            default:
                connected();
                return;
        }
    }
}
