package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.ImageView;

import com.melrozo.direction.qibladirection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;

/** J10: the arrow turns to the qibla bearing from the saved place, less the phone's heading. */
@RunWith(RobolectricTestRunner.class)
public class ArrowFragmentTest extends ScreenTestBase {
    @Test
    public void arrowShowsTheBearingLessTheHeading() {
        placeAt(51.5074, -0.1278);
        compass();
        open(R.id.qiblaFragment);
        activity.findViewById(R.id.tvArrow).performClick();
        ShadowLooper.idleMainLooper();

        // flat on a table, its top turned away from magnetic north; the low-pass filter needs a few
        // readings before the gravity it holds is strong enough for a heading
        float[] gravity = {0f, 0f, 9.81f};
        float[] field = {-20f, 10f, -40f};
        SensorManager sensors = sensors();
        for (int i = 0; i < 20; i++) {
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
        // initial great-circle bearing London → Kaaba (21.422487, 39.826206), worked out here
        double lat1 = Math.toRadians(51.5074), lat2 = Math.toRadians(21.422487), dLon = Math.toRadians(39.826206 + 0.1278);
        double bearing = (Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon))) + 360) % 360;

        ImageView arrow = current(R.id.framlayout).requireView().findViewById(R.id.img_qibla_arrow);
        assertEquals((bearing - heading + 360) % 360, arrow.getRotation(), 0.5);
    }
}
