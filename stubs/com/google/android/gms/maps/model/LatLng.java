/*
 * Has no equals or hashCode, so two points with the same coordinates are not equal, unlike the
 * Maps SDK's LatLng.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stand-in for the Maps SDK's LatLng: latitude clamped to [-90, 90], longitude wrapped to [-180, 180). */
public final class LatLng extends AbstractSafeParcelable {
    public final double latitude;
    public final double longitude;
    public static final Creator<LatLng> CREATOR = new creators.ParcelableCreatorFactory(13);

    public LatLng(double latitude, double longitude) {
        this.longitude = (-180.0d <= longitude && longitude < 180.0d) ? longitude : ((((longitude - 180.0d) % 360.0d) + 360.0d) % 360.0d) - 180.0d;
        this.latitude = Math.max(-90.0d, Math.min(90.0d, latitude));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeDouble(dest, 2, latitude);
        SafeParcelWriter.writeDouble(dest, 3, longitude);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
