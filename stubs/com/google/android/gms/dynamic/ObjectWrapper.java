package com.google.android.gms.dynamic;

/** Stand-in for Play services' ObjectWrapper: wraps a local object for a binder call. */
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        throw new IllegalArgumentException("The object is not a local ObjectWrapper");
    }
}
