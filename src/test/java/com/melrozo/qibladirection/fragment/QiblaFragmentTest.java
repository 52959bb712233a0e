package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.melrozo.direction.qibladirection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Qibla screen's tabs and its pages: compass (camera), arrow and info. */
@RunWith(RobolectricTestRunner.class)
public class QiblaFragmentTest extends ScreenTestBase {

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
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // without a bindable camera the page still opens with its compass needle
        CameraFragment camera = (CameraFragment) current(R.id.framlayout);
        assertTrue(camera.binding.imgNeedleUns.isShown());
    }

    @Test
    public void infoOpensFromTheToolbarAndGoesBack() {
        open(R.id.qiblaFragment);
        click(R.id.imgInfo);
        InfoFragment info = (InfoFragment) current(R.id.framlayout);
        assertEquals(activity.getString(R.string.info), ((TextView) activity.findViewById(R.id.tv_toolbar)).getText().toString());
        assertTrue(info.requireView().findViewById(R.id.animation_view).isShown());
        click(R.id.imgBackPress);
        assertTrue(current(R.id.navFragment) instanceof MainFragment);
    }
}
