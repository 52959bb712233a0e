/*
 * Inflates fragment_qibla and looks up its ad frame and its compass, map and arrow tabs by id,
 * returning the root for the fragment to show.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrozo.direction.qibladirection.R;

/** Views of fragment_qibla. */
public final class FragmentQiblaBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final TextView tvCompass;
    public final TextView tvMap;
    public final TextView tvArrow;

    private FragmentQiblaBinding(View view) {
        // The cast assumes a ConstraintLayout root. With attach true, inflate returns parent, so
        // parent must be a ConstraintLayout and the lookups search it.
        root = (ConstraintLayout) view;
        flAd = view.findViewById(R.id.flAd);
        tvCompass = view.findViewById(R.id.tvCompass);
        tvMap = view.findViewById(R.id.tvMap);
        tvArrow = view.findViewById(R.id.tvArrow);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentQiblaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentQiblaBinding(inflater.inflate(R.layout.fragment_qibla, parent, attach));
    }
}
