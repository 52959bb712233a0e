/*
 * Handles a tap on a tasbeeh theme row in a ThemeListAdapter. A user without premium who taps a
 * position above 3 is sent to PremiumActivity. Otherwise the row's check view is hidden, the
 * position is saved as tasbeeh_theme in qibla_finder_prefs, and the adapter's onThemeSelected
 * callback receives it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.ads2.AppPrefs;
import app.models.TasbeehThemeItem;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.activities.PremiumActivity;

public final class TasbeehThemeClickListener implements View.OnClickListener {
    public final ThemeListAdapter adapter;
    public final TasbeehThemeViewHolder holder;
    public final TasbeehThemeItem item;
    public final int position;

    public TasbeehThemeClickListener(ThemeListAdapter themeListAdapter, int i, TasbeehThemeItem tasbeehTheme, TasbeehThemeViewHolder tasbeehThemeViewHolder) {
        this.adapter = themeListAdapter;
        this.position = i;
        this.item = tasbeehTheme;
        this.holder = tasbeehThemeViewHolder;
    }

    @Override 
    public final void onClick(View view) {
        ThemeListAdapter themeListAdapter = this.adapter;
        y1_2.r("this$0", themeListAdapter);
        TasbeehThemeItem tasbeehTheme = this.item;
        y1_2.r("$item", tasbeehTheme);
        TasbeehThemeViewHolder tasbeehThemeViewHolder = this.holder;
        y1_2.r("$holder", tasbeehThemeViewHolder);
        AppPrefs appPrefs = themeListAdapter.premiumChecker;
        y1_2.o(appPrefs);
        Boolean valueOf = appPrefs.isPremium();
        y1_2.o(valueOf);
        boolean booleanValue = valueOf.booleanValue();
        int i = this.position;
        Context context = themeListAdapter.context;
        // Themes after the fourth require premium
        if (!booleanValue && i > 3) {
            context.startActivity(new Intent(context, PremiumActivity.class));
            return;
        }
        ((ImageView) tasbeehThemeViewHolder.binding.fourth).setVisibility(View.GONE);
        y1_2.r("mContext", context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);
        y1_2.q("getSharedPreferences(...)", sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The stored value is the position index. onBindViewHolder compares it with each row's
        // position, so reordering the list changes which theme it refers to.
        edit.putInt("tasbeeh_theme", i);
        edit.apply();
        themeListAdapter.onThemeSelected.invoke(Integer.valueOf(i));
    }
}
