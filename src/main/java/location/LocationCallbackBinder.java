package location;

import android.os.Binder;

import tasks.TaskCompletion;

/** The binder the location service calls back with a result for the task. */
public final class LocationCallbackBinder extends Binder {
    public final TaskCompletion completion;

    /**
     * Keeps the completion so that a result can finish its task.
     */
    public LocationCallbackBinder(TaskCompletion completion) {
        this.completion = completion;
    }
}
