/*
 * Turns accelerometer and magnetometer readings into a compass heading. start registers this
 * object for both sensors. Each event smooths the matching vector and recomputes the rotation
 * matrix from both vectors. It then passes the azimuth in degrees to headingListener if one is
 * set. stop unregisters the sensors and clears the listener.
 */
package sensor.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.gms.internal.play_billing.y1_2;

public final class CompassSensor implements SensorEventListener {
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    public CompassListener headingListener;
    public final SensorManager sensorManager;
    /**
     * Static, so these scratch matrices are shared by every instance rather than held per object.
     */
    public static final float[] rotationMatrix = new float[9];
    public static final float[] inclinationMatrix = new float[9];
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];

    public CompassSensor(SensorManager sensorManager, Context context) {
        y1_2.r("sensorManager", sensorManager);
        y1_2.r("context", context);
        this.sensorManager = sensorManager;
        // Type 1 is the accelerometer and type 2 the magnetic field sensor; either may be null on
        // devices without that sensor.
        this.accelerometer = sensorManager.getDefaultSensor(1);
        this.magnetometer = sensorManager.getDefaultSensor(2);
    }

    public final void start() {
        sensorManager.registerListener(this, accelerometer, 1);
        sensorManager.registerListener(this, magnetometer, 1);
    }

    public final void stop() {
        sensorManager.unregisterListener(this);
        headingListener = null;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        y1_2.r("sensor", sensor);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        y1_2.r("event", event);
        synchronized (this) {
            // Low-pass filter the raw readings.
            float a = 0.97f;
            if (event.sensor.getType() == 1) {
                // Each axis moves 3% toward the new reading: an old value of 0 and a raw value of
                // 10 give 0.3 + 0 = 0.3.
                gravity[0] = ((1 - a) * event.values[0]) + (gravity[0] * a);
                gravity[1] = (gravity[1] * a) + ((1 - a) * event.values[1]);
                gravity[2] = ((1 - a) * event.values[2]) + (gravity[2] * a);
            }
            if (event.sensor.getType() == 2) {
                geomagnetic[0] = ((1 - a) * event.values[0]) + (geomagnetic[0] * a);
                geomagnetic[1] = ((1 - a) * event.values[1]) + (geomagnetic[1] * a);
                geomagnetic[2] = ((1 - a) * event.values[2]) + (geomagnetic[2] * a);
            }
            // This fails while the filtered gravity is still near zero, as right after start, and
            // then no heading is sent.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
                float[] outputArray = new float[3];
                SensorManager.getOrientation(rotationMatrix, outputArray);
                float f = ((float) Math.toDegrees((double) outputArray[0])) + 0.0f;
                float full = 360;
                // Azimuth comes out in -180..180 degrees; adding 360 and taking the remainder maps
                // it to 0..360, so -90 becomes 270.
                f = (f + full) % full;
                CompassListener compassListener = headingListener;
                if (compassListener != null) {
                    compassListener.onHeadingChanged(f);
                }
            }
        }
    }
}
