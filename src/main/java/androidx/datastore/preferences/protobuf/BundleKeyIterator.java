/*
 * Walks the key set of the Bundle held in a NumericValueBundle, one key for each next call.
 */
package androidx.datastore.preferences.protobuf;

import app.measurement.NumericValueBundle;

import java.util.Iterator;

/**
 * Iterates over the keys of a NumericValueBundle.
 */
public final class BundleKeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public BundleKeyIterator(NumericValueBundle bundle) {
        this.keys = bundle.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        // Throws rather than delegating, so no key can be removed from the bundle through this
        // iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
