/*
 * Reads a one-time position in its constructor from the network provider, and falls back to GPS
 * only when the network gives no last known location. Both providers are asked for updates no more
 * often than every 60 seconds and 100 metres. The listener callbacks do not change latitude,
 * longitude or lastLocation.
 */
package sensor.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.internal.play_billing.y1_2;

public final class LocationTracker extends Service implements LocationListener {
    /**
     * True when GPS or network was enabled at construction; stays false if neither was, or if the
     * check threw.
     */
    public boolean providerAvailable;
    public boolean gpsEnabled;
    public double latitude;
    public double longitude;
    public final LocationManager locationManager;
    public Location lastLocation;

    public LocationTracker(LocationManager locationManager) {
        y1_2.r("locationManager", locationManager);
        this.locationManager = locationManager;
        try {
            this.gpsEnabled = locationManager.isProviderEnabled("gps");
            boolean networkEnabled = locationManager.isProviderEnabled("network");
            if (this.gpsEnabled || networkEnabled) {
                this.providerAvailable = true;
                if (networkEnabled) {
                    this.locationManager.requestLocationUpdates("network", 60000L, 100.0f, this);
                    Log.d("Network", "Network");
                    Location location = this.locationManager.getLastKnownLocation("network");
                    // A missing last known location leaves both coordinates at 0.0 and
                    // lastLocation null.
                    this.latitude = location != null ? location.getLatitude() : 0.0;
                    this.longitude = location != null ? location.getLongitude() : 0.0;
                    this.lastLocation = location;
                }
                // A null lastLocation here means network was off or had no fix, so GPS is tried
                // next.
                if (this.gpsEnabled && this.lastLocation == null) {
                    this.locationManager.requestLocationUpdates("gps", 60000L, 100.0f, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    Location location = this.locationManager.getLastKnownLocation("gps");
                    this.latitude = location != null ? location.getLatitude() : 0.0;
                    this.longitude = location != null ? location.getLongitude() : 0.0;
                    this.lastLocation = location;
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void stopLocationUpdates() {
        this.locationManager.removeUpdates(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        y1_2.r("intent", intent);
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public final void onLocationChanged(Location location) {
        y1_2.r("location", location);
    }

    @Override
    public final void onProviderDisabled(String provider) {
        y1_2.r("provider", provider);
    }

    @Override
    public final void onProviderEnabled(String provider) {
        y1_2.r("provider", provider);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle bundle) {
        y1_2.r("provider", provider);
        y1_2.r("extras", bundle);
    }
}
