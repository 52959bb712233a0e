package tasks;

import com.google.android.gms.tasks.Task;

/** A callback waiting for a task to complete. */
public interface PendingCallback {
    /**
     * Given the completed task, from which success or failure is read.
     */
    void deliver(Task task);
}
