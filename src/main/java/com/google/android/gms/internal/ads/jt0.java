package com.google.android.gms.internal.ads;

/** A tracked ads operation: its error, message and outcome. */
public class jt0 {
    public Throwable error;
    public String message;
    public boolean success;

    /**
     * Each setter overwrites, so only the last error, message and outcome remain.
     */
    public void d(Throwable error) {
        this.error = error;
    }

    public void y(String message) {
        this.message = message;
    }

    public void R(boolean success) {
        this.success = success;
    }

    /** Whether the operation is tracked at all. */
    public boolean l() {
        // Always true, so every operation counts as tracked.
        return true;
    }
}
