package app.cameracore;

/** A value guarded by a lock. */
public final class ValueHolder {
    public final Object lock;
    /**
     * Read and write this only while holding lock.
     */
    public Object value;

    public ValueHolder(Object lock) {
        this.lock = lock;
    }
}
