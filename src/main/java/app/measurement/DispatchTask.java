/*
 * Runnable that applies one InstallReferrerRecord to the callbacks held by a ServiceHolder, with
 * an integer action code choosing the operation. Every branch first calls prepare on the
 * callbacks. Codes 0 to 4 map to apply, store, remove, reset and refresh, and any other code
 * applies and then stores in one task.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class DispatchTask implements Runnable {
    public final InstallReferrerRecord record;
    public final int action;
    public final ServiceHolder holder;

    public DispatchTask(ServiceHolder serviceHolder, InstallReferrerRecord installReferrerRecord, int i) {
        this.action = i;
        this.holder = serviceHolder;
        this.record = installReferrerRecord;
    }

    @Override
    public final void run() {
        int action = this.action;
        InstallReferrerRecord record = this.record;
        ServiceHolder holder = this.holder;
        // The action code selects which callback handles the record.
        switch (action) {
            case 0:
                {
                    ServiceCallbacks callbacks = holder.callbacks;
                    callbacks.prepare();
                    callbacks.applyRecord(record);
                    return;
                }
            case 1:
                {
                    ServiceCallbacks callbacks = holder.callbacks;
                    callbacks.prepare();
                    callbacks.storeRecord(record);
                    return;
                }
            case 2:
                holder.callbacks.prepare();
                holder.callbacks.removeRecord(record);
                return;
            // This case and the default branch also run the interceptor's access check and
            // checkPrepared, and they require a non-empty record key before the record is used. A
            // null or empty key makes Preconditions throw, so the callback never runs.
            case 3:
                {
                    holder.callbacks.prepare();
                    ServiceCallbacks callbacks = holder.callbacks;
                    callbacks.interceptor().checkAccess();
                    callbacks.checkPrepared();
                    Preconditions.checkNotEmpty(record.key);
                    callbacks.resetRecord(record);
                    return;
                }
            case 4:
                holder.callbacks.prepare();
                holder.callbacks.refreshRecord(record);
                return;
            default:
                {
                    holder.callbacks.prepare();
                    ServiceCallbacks callbacks = holder.callbacks;
                    callbacks.interceptor().checkAccess();
                    callbacks.checkPrepared();
                    Preconditions.checkNotEmpty(record.key);
                    // Apply runs before store, which matches running action 0 and then action 1,
                    // but with a single prepare call and with the extra checks above.
                    callbacks.applyRecord(record);
                    callbacks.storeRecord(record);
                    return;
                }
        }
    }
}
