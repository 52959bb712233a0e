package cameraimpl;

/** A capture session; pendingOperation is the operation it waits on. */
public class CaptureSession {
    public Object pendingOperation;
}
