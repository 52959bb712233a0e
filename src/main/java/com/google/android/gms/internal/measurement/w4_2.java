package com.google.android.gms.internal.measurement;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** A task continuation that runs the callable it was made with. */
public final class w4_2 implements Continuation {
    public final Object owner;
    public final Object target;
    public final int kind;

    public w4_2(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) target).call();
    }
}
