package app.location;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder the location service reports a request's status to; success completes with value. */
public final class StatusCallback extends Binder {
    /**
     * Handed to completion on success, so the task resolves with this value.
     */
    public final Object value;
    public final TaskCompletionSource completion;

    public StatusCallback(Object value, TaskCompletionSource completion) {
        this.value = value;
        this.completion = completion;
    }
}
