package app.dispatch;

import app.core.RequestHolder;

/** A runnable whose kind selects what it does with its target. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the kind 4 behaviour is here: target must be a RequestHolder whose fourth field is a
     * ThreadLocal.
     */
    @Override
    public void run() {
        // Kind 4: marks the serial worker's executor thread.
        ((ThreadLocal) ((RequestHolder) target).fourth).set(Boolean.TRUE);
    }
}
