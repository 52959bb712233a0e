package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// Stand-in for Google Play services' Task (play-services-tasks is not served): called members only.
public abstract class Task<T> {
    public abstract <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation);

    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation);

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);
}
