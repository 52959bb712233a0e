package app.camera2;

import app.dispatch2.CameraSelectorBuilder;

/** A capture session: its lock, its opener's holder and its state (1 to 8, as CodeMapper names them). */
public abstract class CaptureSession {
    public final Object lock = new Object();
    public CameraSelectorBuilder openerHolder;
    public int state = 1;

    public abstract void release();
}
