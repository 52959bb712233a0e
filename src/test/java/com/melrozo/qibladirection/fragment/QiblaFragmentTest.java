/*
 * Checks the qibla screen. Its tabs swap the camera and arrow pages in an inner container. On
 * opening, the screen asks for the camera permission. Its needle shows the selected image only
 * when the phone faces the qibla, and it turns from the angle it last showed. The info page opens
 * from the toolbar and goes back. face searches for magnetic readings that Android turns into a
 * wanted heading, and angle and assertSameAngle read and compare the needle's rotation modulo 360.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.melrozo.direction.qibladirection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;

/** The Qibla screen's tabs and its pages: compass (camera), arrow and info. */
@RunWith(RobolectricTestRunner.class)
public class QiblaFragmentTest extends ScreenTestBase {

    /**
     * Taps a view and runs the resulting main-thread work, so any navigation has finished before
     * the next check.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsOpenTheirPagesInTheInnerGraph() {
        open(R.id.qiblaFragment);
        assertTrue(current(R.id.framlayout) instanceof CameraFragment);
        click(R.id.tvArrow);
        assertTrue(current(R.id.framlayout) instanceof ArrowFragment);
        // The selected tab's text turns white and the other tab's text turns grey.
        assertEquals(0xFFFFFFFF, ((TextView) activity.findViewById(R.id.tvArrow)).getCurrentTextColor());
        assertEquals(0xFF8F9193, ((TextView) activity.findViewById(R.id.tvCompass)).getCurrentTextColor());
        click(R.id.tvCompass);
        assertTrue(current(R.id.framlayout) instanceof CameraFragment);
    }

    @Test
    public void compassOpensAndAsksForTheCamera() {
        placeAt(51.5074, -0.1278);
        compass();
        open(R.id.qiblaFragment);
        // Opening the screen asks for the camera permission first.
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // without a bindable camera the page still opens with its compass needle
        CameraFragment camera = (CameraFragment) current(R.id.framlayout);
        // The needle image must still be visible when no camera can be bound.
        assertTrue(camera.binding.imgNeedleUns.isShown());
        // the "facing qibla" images show only within 5 degrees of the bearing from the place
        face((int) Math.round(bearingToKaaba(51.5074, -0.1278)));
        // Facing the rounded bearing from the stored place swaps the needle to the selected
        // drawable.
        assertEquals(R.drawable.ic_camera_needle_sel, shadowOf(camera.binding.imgNeedleUns.getDrawable()).getCreatedFromResId());
        // A heading of 200 lies well outside 5 degrees of the bearing from that place, so the
        // needle returns to the unselected drawable.
        face(200);
        assertEquals(R.drawable.ic_camera_needle_unsel, shadowOf(camera.binding.imgNeedleUns.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void needlePointsToTheBearingAndTurnsFromItsLastAngle() {
        placeAt(51.5074, -0.1278);
        compass();
        open(R.id.qiblaFragment);
        CameraFragment camera = (CameraFragment) current(R.id.framlayout);
        // a new fix replaces the compass sensor rather than adding one
        long compasses = compassSensors(c -> true);
        // A fresh fix must leave the number of registered compass sensors unchanged.
        camera.onLocationChanged();
        assertEquals(compasses, compassSensors(c -> true));

        double bearing = bearingToKaaba(51.5074, -0.1278);
        double heading = feedFlat(new float[]{-20f, 10f, -40f});
        Animation turn = camera.binding.imgNeedleUns.getAnimation();
        // The animation is sampled at 10 seconds, taken to be past its end, so the result is its
        // final angle.
        assertSameAngle(bearing - heading, angle(turn, 10_000));
        // one strong reading turns the phone round: the needle starts from where it pointed
        android.hardware.SensorManager sensors = sensors();
        // A very different magnetic reading jumps the heading. The new animation, sampled at its
        // start, must begin at the angle the needle had already reached.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{2000f, -1000f, 4000f}).build());
        assertSameAngle(bearing - heading, angle(camera.binding.imgNeedleUns.getAnimation(), 0));
    }

    /** The needle's angle at the given time of its animation, started at 0. */
    private static double angle(Animation animation, long time) {
        // With the start time at 0, the time passed to getTransformation counts from the
        // animation's start.
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // For a rotation, MSKEW_Y holds the sine and MSCALE_X the cosine of the angle, so atan2
        // gives the angle in degrees within −180 to 180. A pivot only adds a translation and
        // leaves these two values alone.
        return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    /**
     * Compares angles modulo 360 by bringing the difference into −180 to 180. Java's % keeps the
     * sign, so 540 is added before the second % 360. For example, actual 10 and expected 350 give
     * (−340 + 540) % 360 − 180 = 20, while 359 and −1 give 0.
     */
    private static void assertSameAngle(double expected, double actual) {
        assertEquals(0, ((actual - expected) % 360 + 540) % 360 - 180, 0.5);
    }

    /** Feeds readings of a flat phone whose heading is the given one (as Android works it out). */
    private void face(int heading) {
        // Gravity along z alone stands for a phone lying flat, face up.
        float[] gravity = {0f, 0f, 9.81f};
        float[] best = null;
        double bestError = 360;
        // Tries each whole degree of horizontal field direction (strength 20, with a −40 vertical
        // part). Each one goes through getRotationMatrix and getOrientation, and the field whose
        // azimuth, moved into 0 to 360, lies nearest the wanted heading is kept.
        for (int degree = 0; degree < 360; degree++) {
            float[] field = {(float) (20 * Math.cos(Math.toRadians(degree))), (float) (20 * Math.sin(Math.toRadians(degree))), -40f};
            float[] rotation = new float[9];
            float[] orientation = new float[3];
            android.hardware.SensorManager.getRotationMatrix(rotation, null, gravity, field);
            android.hardware.SensorManager.getOrientation(rotation, orientation);
            double error = Math.abs((Math.toDegrees(orientation[0]) + 360) % 360 - heading);
            if (error < bestError) {
                bestError = error;
                best = field;
            }
        }
        // Feeds the best field found, together with flat gravity, to the compass.
        feedFlat(best);
    }

    @Test
    public void infoOpensFromTheToolbarAndGoesBack() {
        open(R.id.qiblaFragment);
        click(R.id.imgInfo);
        InfoFragment info = (InfoFragment) current(R.id.framlayout);
        // Opening info changes the toolbar title to the info string.
        assertEquals(activity.getString(R.string.info), ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
        assertTrue(info.requireView().findViewById(R.id.animation_view).isShown());
        // The back button leaves the qibla screen and returns the outer graph to the home
        // fragment.
        click(R.id.imgBackPress);
        assertTrue(current(R.id.navFragment) instanceof MainFragment);
    }
}
