/*
 * Handles a tap on a compass theme row of a CompassThemeAdapter, choosing one of two behaviours by
 * the kind field. Both branches read the premium flag from the adapter's AppPrefs. A user without
 * premium who taps a position above 3 is sent to PremiumActivity, and the branch stops there.
 * Otherwise the tapped position is written under three keys through NativeAdLoader.putInt and
 * passed to the adapter's onThemeSelected callback. A kind other than 0 also redraws the
 * previously stored row and the new one.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.nativeads.NativeAdLoader;
import app.ads2.AppPrefs;
import app.models.CompassTheme;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.activities.PremiumActivity;

public final class CompassThemeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 only stores and reports the choice, and any other value
     * also redraws the affected rows.
     */
    public final int kind;
    public final CompassTheme item;
    public final CompassThemeAdapter owner;
    public final int position;

    public CompassThemeClickListener(CompassThemeAdapter compassThemeAdapter, int i, CompassTheme compassTheme, int i2) {
        this.kind = i2;
        this.owner = compassThemeAdapter;
        this.position = i;
        this.item = compassTheme;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        CompassTheme compassTheme = this.item;
        CompassThemeAdapter compassThemeAdapter = this.owner;
        switch (i) {
            case 0:
                y1_2.r("this$0", compassThemeAdapter);
                y1_2.r("$item", compassTheme);
                AppPrefs appPrefs = compassThemeAdapter.purchaseChecker;
                y1_2.o(appPrefs);
                Boolean valueOf = appPrefs.isPremium();
                y1_2.o(valueOf);
                boolean booleanValue = valueOf.booleanValue();
                Context context = compassThemeAdapter.context;
                // Positions 0 to 3 are open to everyone; for example, position 4 with isPremium
                // false opens PremiumActivity and stores nothing.
                if (!booleanValue && i2 > 3) {
                    context.startActivity(new Intent(context, PremiumActivity.class));
                    return;
                }
                // Theme, needle and selector all get the same index, so they always change
                // together.
                NativeAdLoader.putInt(i2, context, "compass_theme");
                NativeAdLoader.putInt(i2, context, "compass_needle");
                NativeAdLoader.putInt(i2, context, "compass_selector");
                compassThemeAdapter.onThemeSelected.invoke(Integer.valueOf(i2));
                return;
            default:
                y1_2.r("this$0", compassThemeAdapter);
                y1_2.r("$item", compassTheme);
                AppPrefs appPrefs2 = compassThemeAdapter.purchaseChecker;
                y1_2.o(appPrefs2);
                Boolean valueOf2 = appPrefs2.isPremium();
                y1_2.o(valueOf2);
                boolean booleanValue2 = valueOf2.booleanValue();
                Context context2 = compassThemeAdapter.context;
                if (!booleanValue2 && i2 > 3) {
                    context2.startActivity(new Intent(context2, PremiumActivity.class));
                    return;
                }
                // Refresh the previously selected row before storing the new choice
                compassThemeAdapter.notifyItemChanged(NativeAdLoader.getInt(context2, "compass_theme"));
                NativeAdLoader.putInt(i2, context2, "compass_theme");
                NativeAdLoader.putInt(i2, context2, "compass_needle");
                NativeAdLoader.putInt(i2, context2, "compass_selector");
                // The new row is redrawn after the stored index changes, so it is rebound against
                // the value just written.
                compassThemeAdapter.notifyItemChanged(i2);
                compassThemeAdapter.onThemeSelected.invoke(Integer.valueOf(i2));
                return;
        }
    }
}
