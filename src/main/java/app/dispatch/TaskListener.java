package app.dispatch;

import checks.Preconditions;

public interface TaskListener {
    /**
     * Called once the task finishes, with the preconditions it ran under.
     */
    public void onComplete(Preconditions preconditions);
}
