/*
 * Inflates the info screen, checks that its four required child views exist, and wraps them with
 * the root in a SignalGenerator held in binding. At creation, when a host is attached, it logs a
 * screen event, sets the host's toolbar title and background and the status bar color, and
 * attaches a back-press listener. Each time the screen resumes, it loads a banner into the
 * screen's own frame and hides the host's main banner frame. onResume reads binding, so it needs
 * onCreateView to have run first.
 */
package com.melrozo.qibladirection.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import app.qibla.handlers.BackPressClickListener;

import app.signal.SignalGenerator;

import app.ads2.Analytics;

import androidx.viewbinding.ViewBindings;
import banner.MainInsets;

import compat.Defaults;

public final class InfoFragment extends Fragment {
    public static final int defaultFlag = 0;
    /**
     * Set in onCreateView. onResume ends in an exception if binding is still null.
     */
    public SignalGenerator binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1_2.r("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // i holds the id of the view being looked up, so a failed lookup can name it in the
        // exception at the end.
        int i = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
        if (lottieAnimationView != null) {
            i = R.id.framLayoutBanner;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.framLayoutBanner);
            if (frameLayout != null) {
                i = R.id.instructionTwo;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.instructionTwo);
                if (linearLayout != null) {
                    i = R.id.tvheadLines;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvheadLines);
                    if (textView != null) {
                        this.binding = new SignalGenerator((ConstraintLayout) view, lottieAnimationView, frameLayout, linearLayout, textView, 15);
                        // When getActivity() returns null, the toolbar and status bar are left unchanged,
                        // but the view is still returned.
                        if (getActivity() != null) {
                            FragmentActivity host = getActivity();
                            if (host != null) {
                                Analytics.getInstance(getContext()).logEvent("qibla_info_screen");
                                ((TextView) host.findViewById(R.id.tv_toolbar)).setText(host.getString(R.string.info));
                                ((ConstraintLayout) host.findViewById(R.id.tool_bar)).setBackgroundResource(R.drawable.bg_toolbar_background);
                                host.getWindow().setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
                                ImageView imageView = (ImageView) host.findViewById(R.id.imgBackPress);
                                if (imageView != null) {
                                    // The listener gets the host and index 1. MosqueFragment uses
                                    // index 2 for the same back arrow.
                                    imageView.setOnClickListener(new BackPressClickListener(host, 1));
                                }
                            }
                        }
                        SignalGenerator signalGenerator = this.binding;
                        if (signalGenerator != null) {
                            ConstraintLayout layout = signalGenerator.getLayout();
                            y1_2.q("getRoot(...)", layout);
                            return layout;
                        }
                        y1_2.T("binding");
                        throw null;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every return to this screen, so the banner load and the hiding of the main frame
     * repeat each time.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity host = getActivity();
        y1_2.o(host);
        SignalGenerator signalGenerator = this.binding;
        if (signalGenerator != null) {
            FrameLayout frameLayout = (FrameLayout) signalGenerator.field2;
            y1_2.q("framLayoutBanner", frameLayout);
            // The banner goes into this screen's own framLayoutBanner, not the host's main banner
            // frame, which is hidden just after.
            MainInsets.loadBanner(host, frameLayout);
            Activity current = getActivity();
            FrameLayout frameLayout2 = current != null ? (FrameLayout) current.findViewById(R.id.framBannerMain) : null;
            if (frameLayout2 != null) {
                // GONE rather than INVISIBLE, so the hidden frame takes no space.
                frameLayout2.setVisibility(View.GONE);
                return;
            }
            return;
        }
        y1_2.T("binding");
        throw null;
    }
}
