package v;

import java.util.concurrent.Executor;

/** CameraX: d is its executor. */
public class s_2 {
    /**
     * Starts null; it must be assigned before anything runs tasks on it.
     */
    public Executor d;
}
