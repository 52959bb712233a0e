package com.google.android.gms.internal.ads;

/** A future callback of the ads code: D on failure, a on success. */
public interface o31 {
    /**
     * Receives the failure's cause; a() receives the result instead.
     */
    void D(Throwable th);

    void a(Object obj);
}
