package app.camera2;

import app.dispatch2.CameraSelectorBuilder;

/**
 * A capture session: its lock, its opener's holder, its state (1 to 8, as CodeMapper names them)
 * and the operation it waits on.
 */
public abstract class CaptureSession {
    public final Object lock = new Object();
    public CameraSelectorBuilder openerHolder;
    /**
     * Starts at 1, which CodeMapper names UNINITIALIZED.
     */
    public int state = 1;
    public Object pendingOperation;

    public abstract void release();
}
