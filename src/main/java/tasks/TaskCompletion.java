package tasks;

/** Completes a pending task with its result. */
public interface TaskCompletion {
    /**
     * The result is untyped Object and is passed on as given.
     */
    void setResult(Object result);
}
