package com.google.android.gms.internal.ads;

/** The custom-tabs callback listener the ads code registers. */
public interface yi {
    /**
     * Takes no value; e carries a string and f a type code with a flag.
     */
    void a();

    void e(String value);

    void f(int type, boolean flag);
}
