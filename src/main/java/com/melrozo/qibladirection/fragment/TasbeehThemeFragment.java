/*
 * Shows tasbeeh themes in a two-column grid and styles the host activity's toolbar for this
 * screen. onCreateView inflates the layout, checks for the ad frame and the recycler, and wraps
 * them in an ExecutorProvider binding. When an activity is attached, it also logs an analytics
 * event, hides the menu and main banner, shows a back button, loads a banner into this screen's ad
 * frame and builds a ThemeListAdapter over themes. All of this runs once per view creation, not on
 * each resume.
 */
package com.melrozo.qibladirection.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.Analytics;

import bindings.ExecutorProvider;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import compat.Defaults;

import app.ui.ThemeListAdapter;

import app.qibla.handlers.BackPressClickListener;

import java.util.List;

import listeners.ThemeSelectListener;

import app.models.TasbeehThemeItem;

import banner.MainInsets;

import views.ViewFinder;

public final class TasbeehThemeFragment extends Fragment {
	
	    public static final int defaultIndex = 0;
	    
	    public ExecutorProvider binding;
	    public ThemeListAdapter tasbeehThemeAdapter;
	    public final List<TasbeehThemeItem> themes;
	    
	    public TasbeehThemeFragment() {
	        // Built once per fragment instance by y1_2.B from a single TasbeehThemeItem; it is the
	        // list the adapter displays.
	        this.themes = y1_2.B(new TasbeehThemeItem());
	    }
	    
	    @Override
	    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
	        y1_2.r("inflater", layoutInflater);
	        
	        // attachToRoot is false because the fragment framework attaches the returned root.
	        View view = layoutInflater.inflate(R.layout.fragment_tasbeeh_theme, viewGroup, false);
	        
	        int id = R.id.flAd;
	        FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(view, id);
	        if (frameLayout != null) {
	            id = R.id.recyclerTAsbbehTheme;
	            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, id);
	            if (recyclerView != null) {
	                ConstraintLayout constraintLayout = (ConstraintLayout) view;
	                // The inflated root, ad frame and recycler are bundled here, and later steps
	                // read them back through this field.
	                this.binding = new ExecutorProvider(constraintLayout, frameLayout, recyclerView, 1);
	                
	                // The adapter is assigned only inside this block, so creating the view needs
	                // an attached activity for the adapter check below to pass.
	                if (getActivity() != null) {
	                    FragmentActivity activity = this.getActivity();
	                    if (activity != null) {
	                        // The views used below are cast and dereferenced without null checks,
	                        // so the activity's layout must contain imgMenu, tool_bar, tv_toolbar
	                        // and imgBackPress.
	                        Analytics.getInstance(this.getContext()).logEvent("tasbeeh_theme_screen");
	                        
	                        ((ImageView) activity.findViewById(R.id.imgMenu)).setVisibility(View.GONE);
	                        ((ConstraintLayout) activity.findViewById(R.id.tool_bar)).setBackgroundResource(R.drawable.bg_toolbar_background);
	                        
	                        Window window = activity.getWindow();
	                        window.setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
	                        
	                        ((TextView) activity.findViewById(R.id.tv_toolbar)).setText(activity.getString(R.string.tasbeeh_themes));
	                        ((ImageView) activity.findViewById(R.id.imgBackPress)).setVisibility(View.VISIBLE);
	                        
	                        Activity frameLayoutActivity = getActivity();
	                        View framBannerMain = (frameLayoutActivity != null) ? (FrameLayout) frameLayoutActivity.findViewById(R.id.framBannerMain) : null;
	                        if (framBannerMain != null) {
	                            // The activity's shared banner is hidden because this screen shows
	                            // its own banner in flAd.
	                            framBannerMain.setVisibility(View.GONE);
	                        }
	                        
	                        ((ImageView) activity.findViewById(R.id.imgBackPress)).setOnClickListener(new BackPressClickListener(activity, 4));
	                        
	                        ExecutorProvider binding = this.binding;
	                        if (binding == null) {
	                            y1_2.T("binding");
	                            throw null;
	                        }
	                        
	                        Context context = this.getContext();
	                        
	                        // Two columns means themes fill rows left to right; five items would
	                        // take three rows, the last holding one item.
	                        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
	                        FragmentActivity activity2 = getActivity();
	                        y1_2.o(activity2);
	                        
	                        binding = this.binding;
	                        if (binding == null) {
	                            y1_2.T("binding");
	                            throw null;
	                        }
	                        // Loads the banner into this layout's own ad frame, not the activity's
	                        // hidden framBannerMain.
	                        MainInsets.loadBanner(activity2, binding.flAd);
	                        context = this.getContext();
	                        y1_2.o(context);
	                        
	                        // The ThemeSelectListener receives this fragment, so theme selection
	                        // is handled with access to it.
	                        this.tasbeehThemeAdapter = new ThemeListAdapter(context, this.themes, new ThemeSelectListener(12, this), 1);
	                    }
	                }
	                
	                ExecutorProvider binding2 = this.binding;
	                if (binding2 == null) {
	                    y1_2.T("binding");
	                    throw null;
	                }
	                
	                // Throws if no activity was attached above, because the adapter is never set
	                // in that case.
	                if (this.tasbeehThemeAdapter == null) {
	                    y1_2.T("tasheebThemeAdapter");
	                    throw null;
	                }
	                ThemeListAdapter tasbeehThemeAdapter = this.tasbeehThemeAdapter;
	                binding2.recyclerView.setAdapter(tasbeehThemeAdapter);
	                
	                binding = this.binding;
	                if (binding == null) {
	                    y1_2.T("binding");
	                    throw null;
	                }
	                
	                constraintLayout = binding.root;
	                y1_2.q("getRoot(...)", constraintLayout);
	                // The root is the inflated view itself, as cast when the binding was built.
	                return constraintLayout;
	            }
	        }
	        // id names the first view that was not found, either flAd or recyclerTAsbbehTheme.
	        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	    }
	}
