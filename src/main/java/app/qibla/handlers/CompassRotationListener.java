package app.qibla.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import sensor.location.CompassListener;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.fragment.MainFragment;

/**
 * Rotates the qibla needle as the heading changes.
 */
public final class CompassRotationListener implements CompassListener {
    public final MainFragment fragment;

    public CompassRotationListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onHeadingChanged(float heading) {
        Animation animation;
        MainFragment mainFragment = this.fragment;
        float previousHeading = mainFragment.azimuth;
        // This animation is built but never started; it only updates azimuth.
        Animation animation2 = new RotateAnimation(-mainFragment.azimuth, -heading, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mainFragment.azimuth = heading;
        animation2.setDuration(500L);
        animation2.setRepeatCount(0);
        animation2.setFillAfter(true);
        SharedPreferences sharedPreferences = mainFragment.prefs;
        if (sharedPreferences != null) {
            float qiblaFloat = sharedPreferences.getFloat("SAVED_LOC", 0.0f);
            // The needle points to the saved qibla bearing: it turns from the bearing at the
            // previous heading to the bearing at the new heading.
            animation = new RotateAnimation(-previousHeading + qiblaFloat, -heading + qiblaFloat, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mainFragment.azimuth = heading;
            animation.setDuration(500L);
            animation.setRepeatCount(0);
            animation.setFillAfter(true);
            ((ImageView) mainFragment.getBinding().j).startAnimation(animation);
            // The needle is made visible only when a positive bearing is saved, and it is never
            // hidden here.
            if (qiblaFloat > 0.0f) {
                ((ImageView) mainFragment.getBinding().j).setVisibility(View.VISIBLE);
            }
            // Shown only while the heading is within 5 degrees of the saved qibla bearing.
            int qiblaDegree = Math.round(qiblaFloat);
            // E.g. for a bearing of 256, headings from 251 to 261 inclusive show the indicator.
            boolean facingQibla = qiblaDegree - 5 <= (double) heading && (double) heading <= qiblaDegree + 5;
            ((ImageView) mainFragment.getBinding().i).setVisibility(facingQibla ? View.VISIBLE : View.GONE);
            return;
        } else {
            // A missing prefs is reported through y1_2.T and then throws.
            y1_2.T("prefs");
            throw null;
        }
    }
}
