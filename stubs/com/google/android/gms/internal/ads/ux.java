package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Stand-in for the ads SDK's media parser exception: a for malformed data, b for an unsupported
 * feature.
 */
public final class ux extends IOException {
    public final boolean malformed;

    public ux(String message, Throwable cause, boolean malformed) {
        super(message, cause);
        this.malformed = malformed;
    }

    public static ux a(String message, Throwable cause) {
        return new ux(message, cause, true);
    }

    public static ux b(String message) {
        return new ux(message, null, false);
    }
}
