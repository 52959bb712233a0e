/*
 * Builds the compass theme picker. It inflates the layout and requires the ad frame and the grid,
 * throwing a NullPointerException that names the first child it cannot find. When attached to an
 * activity, it restyles the host toolbar and status bar, hides the top banner and menu icon, shows
 * a back button, and logs the screen. It then fills a two-column grid with CompassThemeAdapter and
 * loads a banner into its own ad frame. With no activity, the bound root is returned with no
 * adapter on the grid.
 */
package com.melrozo.qibladirection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import app.ads2.Analytics;
import app.qibla.handlers.BackPressClickListener;
import app.ui.CompassThemeAdapter;


import compat.Defaults;

import androidx.viewbinding.ViewBindings;
import banner.MainInsets;

import viewbinding.ExecutorProvider;

public final class CompassThemeFragment extends Fragment {
    public ExecutorProvider binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1_2.r("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_compass_theme, container, false);
        // id of the child looked up last, reported if it is missing
        int missingId = R.id.flAd;
        // The ad frame is looked up before the grid. For example, if flAd is found but the
        // recycler view is not, missingId has already become R.id.recyclerview and that name is
        // reported.
        FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAd);
        if (flAd != null) {
            missingId = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
            if (recyclerView != null) {
                // The binding is created only after both children exist, so later code can use
                // binding.recyclerview and binding.flAd without null checks.
                binding = new ExecutorProvider((ConstraintLayout) view, flAd, recyclerView, 0);
                if (getActivity() != null) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ((ConstraintLayout) activity.findViewById(R.id.tool_bar)).setBackgroundResource(R.drawable.bg_toolbar_background);
                        activity.getWindow().setStatusBarColor(Defaults.getColor(requireActivity(),R.color.gradient_purple));
                        FrameLayout bannerTop = (FrameLayout) activity.findViewById(R.id.framBannerMain);
                        if (bannerTop != null) {
                            bannerTop.setVisibility(View.GONE);
                        }

                        Analytics.getInstance(getContext()).logEvent("compass_theme_screen");

                        ((ImageView) activity.findViewById(R.id.imgMenu)).setVisibility(View.GONE);
                        ((TextView) activity.findViewById(R.id.tv_toolbar)).setText(activity.getString(R.string.compass_themes));
                        ((ImageView) activity.findViewById(R.id.imgBackPress)).setVisibility(View.VISIBLE);
                        ((ImageView) activity.findViewById(R.id.imgBackPress)).setOnClickListener(new BackPressClickListener(activity,0));

                        // Two columns, so six themes fill three rows.
                        binding.recyclerview.setLayoutManager(new GridLayoutManager(requireContext(), 2));

                        // The row's listener saves the pick; the grid is redrawn so the check moves.
                        CompassThemeAdapter qiblaThemeAdapter = new CompassThemeAdapter(requireContext(), index -> {
                            // getAdapter() returns the adapter set just below. The whole grid is
                            // rebound rather than the two changed cells. The callback must return
                            // a value, so null is returned.
                            binding.recyclerview.getAdapter().notifyDataSetChanged();
                            return null;
                        });
                        binding.recyclerview.setAdapter(qiblaThemeAdapter);
                        // The fragment shows its own banner in flAd, while the activity's top
                        // banner was hidden above.
                        MainInsets.loadBanner(requireActivity(),binding.flAd);

                    }
                }
                // Reached with or without an activity; without one, the grid has neither a layout
                // manager nor an adapter.
                return binding.root;
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    public static final int initialIndex;

    static {
        initialIndex = 0;
    }

}
