/*
 * Base for screen tests that launch MainActivity and open one destination. placeAt and compass
 * only record device setup; open builds the activity, applies that setup to the activity's own
 * system services, navigates and returns the fragment shown. So both must be called before open,
 * and helpers that use activity, such as sensors and feedFlat, only after it. feedFlat,
 * compassSensors and bearingToKaaba give sensor input and expected values; texts collects the
 * visible text of a view tree.
 */
package com.melrozo.qibladirection.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.MainActivity;

import java.util.function.Predicate;

import org.junit.After;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowLooper;

import sensor.location.CompassSensor;

/** Starts the app's main screen and opens one of its pages as the app does. */
public abstract class ScreenTestBase {
    /**
     * Set by open; null until then.
     */
    protected MainActivity activity;

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Null means no location fix is given to the activity.
     */
    private Location place;

    /** Location permission granted, GPS on and a last fix at the given place. */
    protected void placeAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS on the application's LocationManager; the activity's manager is set up again
        // in open.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Only kept here; open hands it to the activity's LocationManager as its last known
        // location.
        place = location;
    }

    /**
     * When set, open adds an accelerometer and a magnetometer to the activity's SensorManager.
     */
    private boolean compass;

    /** A device with a compass: accelerometer, magnetometer and the compass feature. */
    protected void compass() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        compass = true;
    }

    protected SensorManager sensors() {
        // Needs activity, so it works only after open.
        return (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Feeds readings of a flat phone under the given magnetic field; returns its heading as Android works it out. */
    protected double feedFlat(float[] field) {
        // Gravity only along z: the phone lies flat, face up.
        float[] gravity = {0f, 0f, 9.81f};
        SensorManager sensors = sensors();
        // the low-pass filters need many readings before the gravity they hold is strong enough
        for (int i = 0; i < 200; i++) {
            // Each pass sends one accelerometer and one magnetometer reading to every registered
            // listener.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(field).build());
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        // Works out the expected heading from the same two vectors with Android's own rotation
        // math, independently of the app.
        SensorManager.getRotationMatrix(rotation, null, gravity, field);
        SensorManager.getOrientation(rotation, orientation);
        // The azimuth comes back in radians from −π to π; adding 360 and taking the remainder maps
        // it to 0–360, so −90° becomes 270.
        return (Math.toDegrees(orientation[0]) + 360) % 360;
    }

    /** How many of the app's compass sensors that match are registered, each counted once. */
    protected long compassSensors(Predicate<CompassSensor> which) {
        // distinct() counts a listener once even when it is registered for both sensors.
        return shadowOf(sensors()).getListeners().stream().filter(l -> l instanceof CompassSensor && which.test((CompassSensor) l))
                .distinct().count();
    }

    /** Initial great-circle bearing from the place to the Kaaba (21.422487, 39.826206), worked out here. */
    protected static double bearingToKaaba(double latitude, double longitude) {
        // Initial bearing θ = atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ), turned
        // into 0–360; from the equator at the Kaaba's longitude Δλ is 0, giving atan2(0, sin φ2) =
        // 0, due north.
        double lat1 = Math.toRadians(latitude), lat2 = Math.toRadians(21.422487), dLon = Math.toRadians(39.826206 - longitude);
        return (Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon))) + 360) % 360;
    }

    protected Fragment open(int destination) {
        // Each call builds a new activity, replacing any earlier one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Sensors go into the activity's SensorManager and are added before navigation, so the
        // screen finds them when it opens.
        if (compass) {
            shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        if (place != null) {
            // each context has its own LocationManager: the fix goes to the activity's
            LocationManager own = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(own).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(own).setLastKnownLocation(LocationManager.GPS_PROVIDER, place);
        }
        // Navigates only after the sensors and the fix are in place.
        activity.navigateToNextScreen(destination);
        ShadowLooper.idleMainLooper();
        return current(R.id.navFragment);
    }

    protected Fragment current(int host) {
        // The container's fragment is the NavHostFragment; the primary navigation fragment of its
        // child manager is the destination on screen.
        NavHostFragment nav = ((FragmentContainerView) activity.findViewById(host)).getFragment();
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Puts '|' before the text of each visible TextView in depth-first order: visible "A" then "B"
     * give "|A|B"; with none the result is empty.
     */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown requires the view and all its ancestors to be visible, so hidden text is left
        // out.
        if (view instanceof TextView && view.isShown()) {
            out.append('|').append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
