/*
 * Inflates fragment_new_map and binds its three buttons plus the bottom panel found under id
 * content. The panel goes through ya0.a, which keeps only the panel's root and its distance text.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ya0;
import com.melrozo.direction.qibladirection.R;

/** Views of fragment_new_map; the map itself is the child fragment map_fragment. */
public final class FragmentNewMapBinding {
    public final ConstraintLayout root;
    public final ya0 content;
    public final ImageView backButton;
    public final TextView compassButton;
    public final TextView kaabaButton;

    private FragmentNewMapBinding(View view) {
        root = (ConstraintLayout) view;
        // If the layout has no content view, findViewById gives null and ya0.a throws
        // NullPointerException on its first lookup. A panel without tvDistance throws from ya0.a
        // with that id in the message.
        content = ya0.a(view.findViewById(R.id.content));
        backButton = view.findViewById(R.id.backButton);
        compassButton = view.findViewById(R.id.compassButton);
        kaabaButton = view.findViewById(R.id.kaabaButton);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentNewMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentNewMapBinding(inflater.inflate(R.layout.fragment_new_map, parent, attach));
    }
}
