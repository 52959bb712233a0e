package app.ui2;

import android.content.Intent;

/** Handles a completed task's intent. */
public interface TaskIntentHandler {
    /**
     * One abstract method, so an implementation can be given as a lambda.
     */
    void finishTask(Intent intent);
}
