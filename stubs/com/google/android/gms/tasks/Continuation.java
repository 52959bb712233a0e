package com.google.android.gms.tasks;

// Stand-in for Google Play services' Continuation (play-services-tasks is not served): called members only.
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
