/*
 * Shows a fixed map search for mosques in an embedded WebView, next to the screen's own ad frame.
 * onCreateView checks that both child views exist and wraps them with the root in an ArrowBinding.
 * Only when a host activity is attached, it logs a screen event, restyles the host toolbar and
 * status bar, swaps the menu icon for a back arrow, hides the host's main banner, sets the toolbar
 * title and loads the page with JavaScript enabled. onResume sets the title and hides the main
 * banner again each time the screen returns.
 */
package com.melrozo.qibladirection.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import app.qibla.handlers.BackPressClickListener;

import app.ads2.Analytics;

import bindings.ArrowBinding;

import androidx.viewbinding.ViewBindings;
import banner.MainInsets;

import compat.Defaults;

public final class MosqueFragment extends Fragment {
    public static final int defaultFlag = 0;
    /**
     * Set in onCreateView and read again for each WebView step. A null value ends in an exception
     * at each read.
     */
    public ArrowBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1_2.r("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_mosque, container, false);
        // i holds the id being looked up, so that a failed lookup can name the missing view in the
        // exception at the end.
        int i = R.id.framlayoutAd;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.framlayoutAd);
        if (frameLayout != null) {
            i = R.id.webviewMosque;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webviewMosque);
            if (webView != null) {
                // This is assigned before the host block, so the null checks on binding inside
                // that block always pass.
                this.binding = new ArrowBinding((ConstraintLayout) view, frameLayout, webView, 22);
                // All host changes and the page load depend on getActivity(). Without a host, the root is
                // still returned but nothing loads in the WebView.
                if (getActivity() != null) {
                    Analytics.getInstance(getContext()).logEvent("mosques_screen");
                    FragmentActivity host = getActivity();
                    if (host != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) host.findViewById(R.id.tool_bar);
                        if (constraintLayout != null) {
                            constraintLayout.setBackgroundResource(R.drawable.bg_toolbar_background);
                        }
                        Window window = host.getWindow();
                        if (window != null) {
                            window.setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
                        }
                        ImageView imageView = (ImageView) host.findViewById(R.id.imgMenu);
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                        }
                        ImageView imageView2 = (ImageView) host.findViewById(R.id.imgBackPress);
                        if (imageView2 != null) {
                            // The back arrow takes the place of the menu
                            // icon hidden above.
                            imageView2.setVisibility(View.VISIBLE);
                        }
                        ImageView imageView3 = (ImageView) host.findViewById(R.id.imgBackPress);
                        if (imageView3 != null) {
                            // The listener gets the host and index 2, while InfoFragment passes
                            // index 1 for the same arrow.
                            imageView3.setOnClickListener(new BackPressClickListener(host, 2));
                        }
                        FrameLayout frameLayout2 = (FrameLayout) host.findViewById(R.id.framBannerMain);
                        if (frameLayout2 != null) {
                            // This screen carries its own ad frame, framlayoutAd.
                            frameLayout2.setVisibility(View.GONE);
                        }
                        TextView textView = (TextView) host.findViewById(R.id.tv_toolbar);
                        if (textView != null) {
                            textView.setText(host.getString(R.string.mosquenames));
                        }
                        ArrowBinding arrowBinding = this.binding;
                        if (arrowBinding == null) {
                            y1_2.T("binding");
                            throw null;
                        }
                        ((WebView) arrowBinding.secondChild).setWebViewClient(new WebViewClient());
                        ArrowBinding arrowBinding2 = this.binding;
                        if (arrowBinding2 == null) {
                            y1_2.T("binding");
                            throw null;
                        }
                        WebSettings settings = ((WebView) arrowBinding2.secondChild).getSettings();
                        y1_2.q("getSettings(...)", settings);
                        // JavaScript is switched on before loadUrl, so the page's scripts already
                        // run on its first load.
                        settings.setJavaScriptEnabled(true);
                        ArrowBinding arrowBinding3 = this.binding;
                        if (arrowBinding3 == null) {
                            y1_2.T("binding");
                            throw null;
                        }
                        ((WebView) arrowBinding3.secondChild).loadUrl("https://www.google.com/maps/search/Mosques");
                    }
                }
                ArrowBinding arrowBinding4 = this.binding;
                if (arrowBinding4 != null) {
                    ConstraintLayout root;
                    // Both branches return the same root view.
                    switch (arrowBinding4.kind) {
                        case 21:
                            root = (ConstraintLayout) arrowBinding4.root;
                            break;
                        default:
                            root = (ConstraintLayout) arrowBinding4.root;
                            break;
                    }
                    y1_2.q("getRoot(...)", root);
                    return root;
                }
                y1_2.T("binding");
                throw null;
            }
        }
        // Reached only when one of the two lookups failed. The message names the id that i held at
        // that point.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * On every resume, not only at creation, this puts back the toolbar title and keeps the main
     * banner hidden. Both steps are skipped when no host is attached.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout frameLayout = null;
        Activity current = getActivity();
        TextView textView = current != null ? (TextView) current.findViewById(R.id.tv_toolbar) : null;
        if (textView != null) {
            textView.setText(getString(R.string.mosquenames));
        }
        Activity host = getActivity();
        if (host != null) {
            frameLayout = (FrameLayout) host.findViewById(R.id.framBannerMain);
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }
}
