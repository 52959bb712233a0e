/*
 * Checks the map page opened from the qibla screen. It looks for a marker at the stored place and
 * one at the Kaaba, a red patterned line between them, and a camera set to the qibla bearing that
 * then turns with the phone's heading. It also checks that the Kaaba button centres the camera on
 * the Kaaba and the compass button opens the theme list.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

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
import org.robolectric.shadows.ShadowLooper;

/** The map shows the place and the Kaaba, the dotted line between them, and turns with the phone. */
@RunWith(RobolectricTestRunner.class)
public class NewFragmentMapTest extends ScreenTestBase {

    /**
     * Stores the place, adds a compass, opens the qibla screen and taps its map tab. It returns
     * the page shown in the inner container.
     */
    private NewFragmentMap openMap() {
        placeAt(51.5074, -0.1278);
        compass();
        open(R.id.qiblaFragment);
        activity.findViewById(R.id.tvMap).performClick();
        ShadowLooper.idleMainLooper();
        return (NewFragmentMap) current(R.id.framlayout);
    }

    /**
     * Compares a point with a tolerance of 1e-6 degrees, because the coordinates pass through
     * doubles.
     */
    private static void assertAt(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 1e-6);
        assertEquals(longitude, point.longitude, 1e-6);
    }

    @Test
    public void mapHoldsBothPlacesTheLineAndTurnsWithThePhone() {
        NewFragmentMap fragment = openMap();
        // The delegate's binder, cast to MapStandIn, records the markers, polylines and camera the
        // fragment set, so the test can read them back.
        MapStandIn map = (MapStandIn) fragment.map.mapDelegate.asBinder();

        assertEquals(2, map.markers.size());
        // The markers are checked in the order they were added: the current place first, then the
        // Kaaba.
        MarkerOptions here = map.markers.get(0), kaaba = map.markers.get(1);
        assertEquals("Current Location", here.title);
        assertAt(51.5074, -0.1278, here.position);
        assertEquals("Kaaba", kaaba.title);
        assertAt(21.422487, 39.826206, kaaba.position);
        // The Kaaba marker must carry a custom icon.
        assertNotNull(ObjectWrapper.unwrap(kaaba.icon.delegate));

        PolylineOptions line = map.polylines.get(0);
        List<LatLng> points = line.points;
        assertAt(51.5074, -0.1278, points.get(0));
        assertAt(21.422487, 39.826206, points.get(1));
        // The line must be opaque red.
        assertEquals(0xFFFF0000, line.color);
        assertEquals(1, ((PatternItem) line.pattern.get(0)).type);
        assertEquals(2, ((PatternItem) line.pattern.get(1)).type);

        double bearing = bearingToKaaba(51.5074, -0.1278);
        // The camera opens at the qibla bearing with zoom 2. The same bearing is stored under
        // SAVED_LOC, the key the home arrow reads in MainActivityTest.
        assertEquals(bearing, map.camera.bearing, 0.01);
        assertEquals(2f, map.camera.zoom, 0f);
        assertEquals(bearing, fragment.prefs.getFloat("SAVED_LOC", 0f), 0.01);
        // The distance label must not be empty once the map is set up.
        assertFalse(((TextView) activity.findViewById(R.id.tvDistance)).getText().toString().isEmpty());

        // the camera then turns by the saved bearing less the phone's heading
        double heading = feedFlat(new float[]{-20f, 10f, -40f});
        // The camera bearing is recomputed from the phone's heading; the tolerance is 1 degree.
        assertEquals((bearing - heading + 360) % 360, map.camera.bearing, 1.0);
    }

    @Test
    public void kaabaButtonCentresTheKaabaAndCompassButtonOpensThemes() {
        NewFragmentMap fragment = openMap();
        MapStandIn map = (MapStandIn) fragment.map.mapDelegate.asBinder();
        // The Kaaba button moves the camera target to the Kaaba's coordinates.
        activity.findViewById(R.id.kaabaButton).performClick();
        assertAt(21.422487, 39.826206, map.camera.target);

        activity.findViewById(R.id.compassButton).performClick();
        ShadowLooper.idleMainLooper();
        // The compass button navigates the outer graph to the theme list.
        assertEquals(R.id.compassThemeFragment, Navigation.findNavController(activity, R.id.navFragment).getCurrentDestination().getId());
    }
}
