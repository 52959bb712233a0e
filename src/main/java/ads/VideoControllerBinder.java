package ads;

/** A video controller in the ads service. */
public interface VideoControllerBinder {
    /**
     * Crosses to the ads service, so it can fail with RemoteException.
     */
    void setLifecycleCallbacks(LifecycleCallbacksWrapper callbacks) throws android.os.RemoteException;
}
