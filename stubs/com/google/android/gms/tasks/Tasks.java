package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

// Stand-in for Google Play services' Tasks (play-services-tasks is not served): called members only.
// Its tasks are complete when made, and continuations run at once on the calling thread.
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Done<>(result, null);
    }

    static final class Done<T> extends Task<T> {
        final T result;
        final Exception error;

        Done(T result, Exception error) {
            this.result = result;
            this.error = error;
        }

        @Override
        public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
            try {
                return new Done<>(continuation.then(this), null);
            } catch (Exception e) {
                return new Done<>(null, e);
            }
        }

        @Override
        public boolean isSuccessful() {
            return error == null;
        }

        @Override
        public T getResult() {
            if (error != null) {
                throw new RuntimeException(error);
            }
            return result;
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            listener.onComplete(this);
            return this;
        }

        @Override
        public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
            try {
                return continuation.then(this);
            } catch (Exception e) {
                return new Done<>(null, e);
            }
        }
    }
}
