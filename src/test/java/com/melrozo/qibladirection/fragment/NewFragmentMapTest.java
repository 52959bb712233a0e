package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.MapStandIn;
import com.google.android.gms.maps.model.LatLng;
import com.melrozo.direction.qibladirection.R;

import java.util.List;

import maps.model.polyline.MarkerOptions;
import maps.model.polyline.PatternItem;
import maps.model.polyline.PolylineOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;

/** J11: the map shows the place and the Kaaba, the dotted line between them, and turns with the phone. */
@RunWith(RobolectricTestRunner.class)
public class NewFragmentMapTest extends ScreenTestBase {

    private NewFragmentMap openMap() {
        placeAt(51.5074, -0.1278);
        compass();
        open(R.id.qiblaFragment);
        activity.findViewById(R.id.tvMap).performClick();
        ShadowLooper.idleMainLooper();
        return (NewFragmentMap) current(R.id.framlayout);
    }

    private static void assertAt(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 1e-6);
        assertEquals(longitude, point.longitude, 1e-6);
    }

    @Test
    public void mapHoldsBothPlacesTheLineAndTurnsWithThePhone() {
        NewFragmentMap fragment = openMap();
        MapStandIn map = (MapStandIn) fragment.map.mapDelegate.asBinder();

        assertEquals(2, map.markers.size());
        MarkerOptions here = map.markers.get(0), kaaba = map.markers.get(1);
        assertEquals("Current Location", here.title);
        assertAt(51.5074, -0.1278, here.position);
        assertEquals("Kaaba", kaaba.title);
        assertAt(21.422487, 39.826206, kaaba.position);
        assertNotNull(ObjectWrapper.unwrap(kaaba.icon.delegate));

        PolylineOptions line = map.polylines.get(0);
        List<LatLng> points = line.points;
        assertAt(51.5074, -0.1278, points.get(0));
        assertAt(21.422487, 39.826206, points.get(1));
        assertEquals(0xFFFF0000, line.color);
        assertEquals(1, ((PatternItem) line.pattern.get(0)).type);
        assertEquals(2, ((PatternItem) line.pattern.get(1)).type);

        // London → Kaaba initial great-circle bearing, worked out here
        double lat1 = Math.toRadians(51.5074), lat2 = Math.toRadians(21.422487), dLon = Math.toRadians(39.826206 + 0.1278);
        double bearing = (Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon))) + 360) % 360;
        assertEquals(bearing, map.camera.bearing, 0.01);
        assertEquals(2f, map.camera.zoom, 0f);
        assertEquals(bearing, fragment.prefs.getFloat("SAVED_LOC", 0f), 0.01);
        assertFalse(((TextView) activity.findViewById(R.id.tvDistance)).getText().toString().isEmpty());

        // the camera then turns by the saved bearing less the phone's heading
        float[] gravity = {0f, 0f, 9.81f};
        float[] field = {-20f, 10f, -40f};
        SensorManager sensors = sensors();
        for (int i = 0; i < 200; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(field).build());
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrix(rotation, null, gravity, field);
        SensorManager.getOrientation(rotation, orientation);
        double heading = (Math.toDegrees(orientation[0]) + 360) % 360;
        assertEquals((bearing - heading + 360) % 360, map.camera.bearing, 1.0);
    }

    @Test
    public void kaabaButtonCentresTheKaabaAndCompassButtonOpensThemes() {
        NewFragmentMap fragment = openMap();
        MapStandIn map = (MapStandIn) fragment.map.mapDelegate.asBinder();
        activity.findViewById(R.id.kaabaButton).performClick();
        assertAt(21.422487, 39.826206, map.camera.target);

        activity.findViewById(R.id.compassButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.compassThemeFragment, Navigation.findNavController(activity, R.id.navFragment).getCurrentDestination().getId());
    }
}
