package com.google.android.gms.internal.play_billing;

import android.content.ComponentCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.maps.model.IBitmapDescriptorFactory;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/** The app's null-check and collection helpers, called under these short names. */
public final class y1_2 {
    private y1_2() {
    }

    /** Throws when a non-null parameter is null. */
    public static void r(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws when a platform expression that must not be null is null. */
    public static void q(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Same check as {@link #q}, for a value read from an indexed call. */
    public static void n(String expression, Object value) {
        q(expression, value);
    }

    /** Throws when a value that must be set is null. */
    public static void o(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean c(Object first, Object second) {
        // Null-safe equality: two nulls are equal; otherwise first's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void T(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static String R(String prefix, Object value) {
        // A null value becomes the text "null": R("id=", null) gives "id=null".
        return prefix + value;
    }

    public static int L(float value) {
        // NaN is rejected because Math.round would quietly turn it into 0.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Halves round up: 2.5f gives 3 and -2.5f gives -2; values beyond the int range clamp to
        // its limits.
        return Math.round(value);
    }

    @SafeVarargs
    public static <T> List<T> C(T... items) {
        // The result cannot grow: Arrays.asList is fixed-size and writes through to items, and
        // emptyList is immutable.
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    public static <T> List<T> B(T item) {
        // An immutable one-item list; item may be null.
        return Collections.singletonList(item);
    }

    @SafeVarargs
    public static <T> ArrayList<T> d(T... items) {
        // A mutable copy that no longer depends on items.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** The Koin container that an Android component resolves from. */
    public static Koin w(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }

    /** The map's marker-image factory, set when a map is first created. */
    public static IBitmapDescriptorFactory g;
}
