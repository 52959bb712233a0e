/*
 * Holds one parcel flag constant, 0; the class cannot be instantiated.
 */
package app.parcel;

/** Parcel flags. */
public final class ParcelCodec {
    public static final int FLAG = 0;

    private ParcelCodec() {
    }
}
