/*
 * Scheduled work tied to one TelemetryService, whose behavior is fixed by the mode given at
 * construction: it either drops an idle connection or logs a warning about a backed-up queue.
 */
package app.measurement;

public final class IdleTimeoutTask extends Task {
    public final int mode;
    public final TelemetryService service;

    public IdleTimeoutTask(TelemetryService service, Scheduler scheduler, int mode) {
        super(scheduler);
        this.mode = mode;
        this.service = service;
    }

    // Mode 0 disconnects after inactivity; any other mode warns about long-queued tasks.
    @Override
    public final void run() {
        int mode = this.mode;
        TelemetryService service = this.service;
        switch (mode) {
            case 0: {
                service.checkOnWorkerThread();
                // Disconnects only while connected, so a timeout that fires after the connection
                // is already gone just returns.
                if (service.isConnected()) {
                    service.getLog().verbose.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                }
                break;
            }
            default: {
                service.getLog().warn.log("Tasks have been queued for a long time");
                break;
            }
        }
    }
}
