/*
 * Checks the qibla arrow page. With a place stored and a compass present, the arrow's rotation
 * must equal the bearing to the Kaaba minus the phone's heading, wrapped into 0 to 360. A second
 * test checks that a new fix replaces the compass without a new GPS request, and that leaving the
 * screen stops it.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.widget.ImageView;

import app.ads2.CompassListener;

import com.melrozo.direction.qibladirection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The arrow turns to the qibla bearing from the saved place, less the phone's heading. */
@RunWith(RobolectricTestRunner.class)
public class ArrowFragmentTest extends ScreenTestBase {
    @Test
    public void arrowShowsTheBearingLessTheHeading() {
        placeAt(51.5074, -0.1278);
        compass();
        open(R.id.qiblaFragment);
        // The arrow tab opens the arrow page inside the qibla screen's inner container.
        activity.findViewById(R.id.tvArrow).performClick();
        ShadowLooper.idleMainLooper();

        // flat on a table, its top turned away from magnetic north
        double heading = feedFlat(new float[]{-20f, 10f, -40f});
        // The expected bearing comes from the same stored coordinates.
        double bearing = bearingToKaaba(51.5074, -0.1278);

        ImageView arrow = current(R.id.framlayout).requireView().findViewById(R.id.img_qibla_arrow);
        // Adding 360 before taking % 360 keeps the expected angle positive. For example, a bearing
        // of 119 and a heading of 200 give 279. The tolerance is half a degree.
        assertEquals((bearing - heading + 360) % 360, arrow.getRotation(), 0.5);
    }

    @Test
    public void aNewFixReplacesTheCompassAndLeavingStopsIt() {
        placeAt(51.5074, -0.1278);
        compass();
        open(R.id.qiblaFragment);
        activity.findViewById(R.id.tvArrow).performClick();
        ShadowLooper.idleMainLooper();
        ArrowFragment arrow = (ArrowFragment) current(R.id.framlayout);
        LocationManager places = activity.getSystemService(LocationManager.class);
        // The GPS request count is recorded before the new fix, so the test can show the fix
        // rebuilds the compass without asking for location updates again.
        int requests = shadowOf(places).getLocationRequests(LocationManager.GPS_PROVIDER).size();
        assertEquals(1, compassSensors(c -> c.headingListener instanceof CompassListener));

        // Exactly one CompassListener-backed sensor must remain after the fix, so the old compass
        // is replaced and not joined by a new one.
        arrow.onLocationChanged();
        assertEquals(1, compassSensors(c -> c.headingListener instanceof CompassListener));
        assertEquals(requests, shadowOf(places).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // After going back, no compass remains registered for the arrow page.
        assertEquals(0, compassSensors(c -> c.headingListener instanceof CompassListener));
    }
}
