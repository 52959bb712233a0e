/*
 * Handles a click on one of the map screen's buttons, choosing the action by the kind fixed at
 * construction. The action is going back, opening the compass theme screen, or moving the map
 * camera to the fragment's last known position.
 */
package app.qibla.handlers;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.MainActivity;
import com.melrozo.qibladirection.fragment.NewFragmentMap;

/** The map screen's buttons: 0 back, 1 the compass themes, 2 the camera to the Kaaba. */
public final class MapButtonClickListener implements View.OnClickListener {
    public final NewFragmentMap fragment;
    public final int kind;

    public MapButtonClickListener(NewFragmentMap fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.requireActivity().onBackPressed();
                return;
            // The hosting activity must be a MainActivity for this cast to succeed.
            case 1:
                ((MainActivity) fragment.requireActivity()).navigateToNextScreen(R.id.action_qiblaFragment_to_compassThemeFragment);
                return;
            // Any kind other than 0 or 1 lands here. The current zoom, tilt and bearing are kept
            // and only the target changes, animated over 3000 ms with no callback.
            default:
                GoogleMap map = fragment.map;
                CameraPosition camera = map.getCameraPosition();
                map.animateCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(fragment.lastLatLng, camera.zoom, camera.tilt, camera.bearing)), 3000, null);
        }
    }
}
