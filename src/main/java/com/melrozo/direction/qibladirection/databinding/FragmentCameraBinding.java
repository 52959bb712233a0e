/*
 * Inflates fragment_camera and looks up the ad frame, the camera preview and the three compass
 * images by id, keeping the root cast to ConstraintLayout for getRoot().
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrozo.direction.qibladirection.R;

/** Views of fragment_camera. */
public final class FragmentCameraBinding {
    public final ConstraintLayout root;
    public final FrameLayout flAd;
    public final PreviewView camerapreview;
    public final ImageView imgNeedleUns;
    public final ImageView imgCompas;
    public final ImageView imgJaiNamaz;

    private FragmentCameraBinding(View view) {
        // The cast assumes a ConstraintLayout root. When attach is true, inflate returns parent
        // instead of the layout root, so the cast and every lookup then act on parent.
        root = (ConstraintLayout) view;
        flAd = view.findViewById(R.id.flAd);
        camerapreview = view.findViewById(R.id.camerapreview);
        imgNeedleUns = view.findViewById(R.id.imgNeedleUns);
        imgCompas = view.findViewById(R.id.imgCompas);
        imgJaiNamaz = view.findViewById(R.id.imgJaiNamaz);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentCameraBinding(inflater.inflate(R.layout.fragment_camera, parent, attach));
    }
}
