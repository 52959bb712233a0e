package com.google.android.gms.internal.measurement;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import java.util.concurrent.Callable;

/** As a task continuation it runs its callable; as a Gson constructor it allocates its class without a constructor. */
public final class w4_2 implements Continuation, ObjectConstructor {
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

    @Override
    public Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) target);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + target + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
