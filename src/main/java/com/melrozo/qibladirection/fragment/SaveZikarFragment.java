/*
 * Shows the user's saved dhikr entries from zikar_table in a list and wires up the add button.
 * onCreateView inflates the layout, checks six child views and stores them in the n3_2 binding, so
 * getBinding works only after that. Each onResume restyles the host activity's toolbar, status bar
 * and banner, and logs an analytics event. It then reads every row through the DAO held in
 * zikarViewModel$delegate, copies the rows into zikarList in reverse order, and attaches a new
 * SalahZikarAdapter. The adapter's two SaveZikarDialogHandler callbacks and the add-button
 * listener all receive this fragment.
 */
package com.melrozo.qibladirection.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.n3_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.Analytics;

import com.google.android.gms.internal.play_billing.y1_2;
import app.ui.AddZikarClickListener;
import com.melrozo.direction.qibladirection.R;

import compat.Defaults;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dao.ZikarDao_Impl;

import app.ui.SalahZikarAdapter;

import kotlin.LazyKt;

import app.qibla.handlers.LazyDependencyProvider;
import app.qibla.handlers.SaveZikarDialogHandler;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.models.Zikar;

import banner.MainInsets;

import views.ViewFinder;

public final class SaveZikarFragment extends Fragment {
    
    /**
     * Created on first getValue and cast to ZikarDao_Impl in onResume; SYNCHRONIZED mode makes
     * concurrent first reads share one instance.
     */
    public final Lazy zikarViewModel$delegate;
    public n3_2 binding;
    /**
     * Final, so the same list object is cleared and refilled on every resume and then handed to
     * the adapter built there.
     */
    public final ArrayList<Zikar> zikarList;
    /**
     * Replaced by a freshly built list each time onResume queries the table.
     */
    public ArrayList<Zikar> dbZikarList;
    public SalahZikarAdapter zikarAdapter;
    public Zikar selectedItem;
    public String selectedName;
    public String selectedCount;
    public static final int defaultIndex = 0;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1_2.r("inflater", inflater);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_save_zikar, container, false);
        int id = R.id.cl_button;
        // Each lookup below runs only if the previous view was found, and id is updated before
        // each lookup.
        ConstraintLayout clButton = (ConstraintLayout) ViewFinder.findView(view, id);
        if (clButton != null) {
            id = R.id.cvMain;
            CardView cvMain = (CardView) ViewFinder.findView(view, id);
            if (cvMain != null) {
                id = R.id.flAd;
                FrameLayout flAd = (FrameLayout) ViewFinder.findView(view, id);
                if (flAd != null) {
                    id = R.id.img_plus;
                    ImageView imgPlus = (ImageView) ViewFinder.findView(view, id);
                    if (imgPlus != null) {
                        id = R.id.recyclerview;
                        RecyclerView recyclerview = (RecyclerView) ViewFinder.findView(view, id);
                        if (recyclerview != null) {
                            id = R.id.tvAdd;
                            TextView tvAdd = (TextView) ViewFinder.findView(view, id);
                            if (tvAdd != null) {
                                this.binding = new n3_2((ConstraintLayout) view, clButton, cvMain, flAd, imgPlus, recyclerview, tvAdd);
                                ConstraintLayout root = getBinding().j();
                                y1_2.q("getRoot(...)", root);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view that was looked up last, so the message names the first missing
        // one; if img_plus is absent, it reports R.id.img_plus.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * Calling this before onCreateView has set binding passes the field name to y1_2.T and then
     * throws.
     */
    public final n3_2 getBinding() {
        n3_2 binding = this.binding;
        if (binding == null) {
            y1_2.T("binding");
            throw null;
        }
        return binding;
    }
    
    public SaveZikarFragment() {
        super();
        // a second lazy dependency is created here but never kept
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependencyProvider(this, null, null, 7));
        // Built lazily, so the DAO is not created until onResume first reads it.
        zikarViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependencyProvider(this, null, null, 8));
        zikarList = new ArrayList<Zikar>();
        dbZikarList = new ArrayList<Zikar>();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Everything up to the list setup needs an attached activity; the banner load at the end
        // runs either way.
        if (getActivity() != null) {
            Activity toolbarActivity = getActivity();
            if (toolbarActivity != null) {
                ConstraintLayout toolBar = (ConstraintLayout) toolbarActivity.findViewById(R.id.tool_bar);
                if (toolBar != null) {
                    toolBar.setBackgroundResource(R.drawable.bg_toolbar_background);
                }
            }
            Activity windowActivity = getActivity();
            Window window = (windowActivity != null) ? windowActivity.getWindow() : null;
            if (window != null) {
                window.setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
            }
            Activity bannerActivity = getActivity();
            FrameLayout framBannerMain = (bannerActivity != null) ? (FrameLayout) bannerActivity.findViewById(R.id.framBannerMain) : null;
            if (framBannerMain != null) {
                framBannerMain.setVisibility(View.GONE);
            }
            if (getActivity() != null) {
                Analytics.getInstance(getContext()).logEvent("save_dhikr_screen");
            }
            Activity titleActivity = getActivity();
            TextView tvToolbar = (titleActivity != null) ? (TextView) titleActivity.findViewById(R.id.tv_toolbar) : null;
            if (tvToolbar != null) {
                tvToolbar.setText(getString(R.string.custom_dhikar));
            }
            Activity menuActivity = getActivity();
            ImageView imgMenu = (menuActivity != null) ? (ImageView) menuActivity.findViewById(R.id.imgMenu) : null;
            if (imgMenu != null) {
                imgMenu.setVisibility(View.GONE);
            }
            ZikarDao_Impl zikarDaoImpl = (ZikarDao_Impl) this.zikarViewModel$delegate.getValue();
            // The query has zero bind arguments; the finally block releases it back to Room's
            // pool.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM zikar_table", 0);
            RoomDatabase database = zikarDaoImpl.database;
            database.assertNotSuspendingTransaction();
            // Runs synchronously on the calling thread and passes no cancellation signal.
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList result;
            try {
                // Throws if the cursor lacks the id, name or count column, before any row is read.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "count");
                // Sized to the row count so the list does not grow while rows are added.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(columnIndexOrThrow);
                    // A NULL name or count is kept as null in the Zikar rather than turned into an
                    // empty string.
                    String name = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                    String count = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                    result.add(new Zikar(id, name, count));
                }
            } finally {
                // Closing the cursor in finally frees it even when mapping a row throws.
                cursor.close();
                query.release();
            }
            this.dbZikarList = result;
            Log.d("list_items_check", "initalVIew:" + this.zikarList);
            RecyclerView recyclerView = (RecyclerView) getBinding().k0;
            requireContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // Clearing first keeps rows from piling up across resumes; without it, three rows
            // would appear six times after two resumes.
            this.zikarList.clear();
            this.zikarList.addAll(this.dbZikarList);
            // Reverses the query's order: rows returned as ids 1, 2, 3 are shown as 3, 2, 1.
            Collections.reverse(this.zikarList);
            ArrayList<Zikar> arrayList = this.zikarList;
            // A new adapter is built on each resume, replacing the previous one.
            SalahZikarAdapter adapter = new SalahZikarAdapter(arrayList, requireContext(),
                    new SaveZikarDialogHandler(this, 0),
                    new SaveZikarDialogHandler(this, 1));
            this.zikarAdapter = adapter;
            // notify observers that the adapter's data changed
            adapter.notifyDataSetChanged();
            ((RecyclerView) getBinding().k0).setAdapter(adapter);
            ((ConstraintLayout) getBinding().Z).setOnClickListener(new AddZikarClickListener(9, this));
        }
        // Loads the banner into i0, so getBinding must already be set up by onCreateView.
        MainInsets.loadBanner(getActivity(), (FrameLayout) getBinding().i0);
    }
}
