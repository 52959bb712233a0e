/*
 * Shows the fixed list of default dhikr entries. It inflates the layout, requires the recycler
 * view, and throws a NullPointerException naming it if it is absent. When attached to an activity,
 * it logs the screen, retitles the toolbar, and hides the menu icon and top banner. Each of those
 * host views is skipped if not found. It then lays out a hard-coded list of Zikar items vertically
 * through ZikarListAdapter, which also receives a ThemeSelectListener built with this fragment.
 * The root is returned whether or not the list was filled.
 */
package com.melrozo.qibladirection.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import app.ads2.Analytics;
import app.ui.ZikarListAdapter;

import listeners.ThemeSelectListener;

import java.util.List;

import app.models.Zikar;

import views.ViewFinder;

public final class DefaultZikarFragment extends Fragment {
    public w4_2 binding;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1_2.r("inflater", inflater);
        // The layout is inflated with the fragment's own inflater and a null parent. The passed
        // inflater only goes through the y1_2.r call, and container is unused. With no parent, the
        // root's XML layout parameters are not applied at this point.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_default_zikar, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.recyclerview);
        if (recyclerView != null) {
            // The binding is built only after the recycler view is found, so everything below may
            // use it without a null check.
            binding = new w4_2((ConstraintLayout) inflate, recyclerView);
            if (getActivity() != null) {
                Analytics.getInstance(getContext()).logEvent("default_dhikr_screen");
                Activity toolbarActivity = getActivity();
                // Each host view is fetched and null-checked on its own. A host without a toolbar
                // title, menu icon or banner frame is tolerated here instead of throwing.
                TextView tvToolbar = toolbarActivity != null ? (TextView) toolbarActivity.findViewById(R.id.tv_toolbar) : null;
                if (tvToolbar != null) {
                    tvToolbar.setText(getString(R.string.default_dhikar));
                }
                Activity menuActivity = getActivity();
                ImageView imgMenuHome = menuActivity != null ? (ImageView) menuActivity.findViewById(R.id.imgMenu) : null;
                if (imgMenuHome != null) {
                    imgMenuHome.setVisibility(View.GONE);
                }
                Activity bannerActivity = getActivity();
                FrameLayout bannerTop = (bannerActivity == null) ? null : (FrameLayout) bannerActivity.findViewById(R.id.framBannerMain);
                if (bannerTop != null) {
                    bannerTop.setVisibility(View.GONE);
                }


                w4_2 zikarBinding = binding;
                requireContext();
                ((RecyclerView) zikarBinding.Y).setLayoutManager(new LinearLayoutManager(requireContext()));
                // The list holds eight entries in display order. Each one is built from a long, a
                // text string and a numeric string (33, 100 or 313). Changing this array changes
                // what the adapter shows; nothing is read from the database here.
                List zikarItemList = y1_2.C(new Zikar[]{new Zikar(0L, "\u0627\u0644\u0644\u0647 \u0623\u0643\u0628\u0631", "33"),
                        new Zikar(1L, "\u0633\u0628\u062d\u0627\u0646 \u0627\u0644\u0644\u0647", "33"),
                        new Zikar(2L, "\u0627\u0644\u062d\u0645\u062f \u0644\u0644\u0647", "33"),
                        new Zikar(3L,
                        "\u0644\u0622 \u0627\u0650\u0644\u064e\u0647\u064e \u0627\u0650\u0644\u0651\u0627 \u0627\u0644\u0644\u0651\u0647\u064f \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064c \u0631\u064e\u0633\u064f\u0648\u064f\u0644 \u0627\u0644\u0644\u0651\u0647\u0650",
                        "100"),
                        new Zikar(4L,
                        "\u0623\u0633\u062a\u063a\u0641\u0631 \u0627\u0644\u0644\u0647 \u0627\u0644\u0639\u0638\u064a\u0645",
                        "100"),
                        new Zikar(5L,
                        "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0648\u064e\u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650\u0647\u0650\u060c \u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u0639\u064e\u0638\u0650\u064a\u0645",
                        "100"),
                        new Zikar(5L,
                        "\u0644\u0627\u064e\u0651 \u0625\u0650\u0644\u064e\u0640\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0623\u064e\u0646\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u064e\u0640\u0646\u064e\u0643\u064e \u0625\u0650\u0646\u0650\u0651\u0649 \u0643\u064f\u0646\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u064e\u0651\u0640\u0644\u0650\u0645\u0650\u064a\u0646\u064e",
                        "313"),
                        new Zikar(6L,
                        "\u0623\u064e\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u064f \u0627\u0644\u0644\u0651\u0670\u0647\u064e \u0648\u064e\u0623\u064e\u062a\u064f\u0648\u0652\u0628\u064f \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650.",
                        "100")});
                // The handler is given this fragment, so it can act on the fragment when the
                // adapter calls it.
                ThemeSelectListener zikarClickHandler = new ThemeSelectListener(11,this);
                Context context = requireContext();

                ((RecyclerView) zikarBinding.Y).setAdapter(new ZikarListAdapter(context, zikarItemList, zikarClickHandler));
            }
            // If getActivity() was null, this root is returned with a recycler view that has no
            // layout manager and no adapter.
            ConstraintLayout root = (ConstraintLayout) binding.X;
            y1_2.q("getRoot(...)", root);
            return root;
        }
        int missingId = R.id.recyclerview;
        // The message uses the resource name of R.id.recyclerview, the only child this layout
        // requires.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
