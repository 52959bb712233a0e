/*
 * Marks a zikar as the chosen one. On click it stores the zikar's name and count as strings
 * through NativeAdLoader.putString. It stores the id as an int under "datamodelkey" in
 * "qibla_direciion_prefs". Finally it calls the adapter's callback with the row's layout position.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.play_billing.y1_2;

import app.models.Zikar;
import app.nativeads.NativeAdLoader;
import kotlin.jvm.functions.Function1;

public final class ZikarSelectClickListener implements View.OnClickListener {
    public final SalahZikarAdapter adapter;
    public final Zikar zikar;
    public final long zikarId;
    public final ZikarViewHolder2 holder;

    @Override
    public final void onClick(View view) {
        SalahZikarAdapter salahZikarAdapter = this.adapter;
        y1_2.r("this$0", salahZikarAdapter);
        Zikar zikar = this.zikar;
        y1_2.r("$zikar", zikar);
        ZikarViewHolder2 zikarViewHolder2 = this.holder;
        y1_2.r("this$1", zikarViewHolder2);
        Context context = salahZikarAdapter.getContext();
        NativeAdLoader.putString(context, "ziker_name", zikar.zikarName);
        NativeAdLoader.putString(context, "ziker_count", zikar.zikarCount);
        // The long id is cast to int, which keeps only its low 32 bits, because the preference is
        // written with putInt.
        int i = (int) this.zikarId;
        SharedPreferences.Editor edit = context.getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE).edit();
        edit.putInt("datamodelkey", i);
        // apply writes to disk in the background, so the callback below may run before the value
        // is persisted. Reads through SharedPreferences already see the new value.
        edit.apply();
        Function1 oneArgFunction = (Function1) salahZikarAdapter.getItems();
        // The holder's layout position, the same rule used in ActionClickListener.
        int i2 = zikarViewHolder2.getLayoutPosition();
        oneArgFunction.invoke(Integer.valueOf(i2));
    }

    public ZikarSelectClickListener(SalahZikarAdapter salahZikarAdapter, Zikar zikar, long j, ZikarViewHolder2 zikarViewHolder2) {
        this.adapter = salahZikarAdapter;
        this.zikar = zikar;
        this.zikarId = j;
        this.holder = zikarViewHolder2;
    }
}
