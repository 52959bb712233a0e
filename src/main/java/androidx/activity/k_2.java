package androidx.activity;

import app.core.MultiStateHolder;

import scheduling.ScheduledFutureHandle;

/** Kind 6: when a scheduled future is cancelled, its completer is dropped. */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ScheduledFutureHandle) ((MultiStateHolder) target).tertiary).completerRef.set(null);
    }
}
