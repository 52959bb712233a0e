package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.play_billing.y1_2;

import app.functional.OneArgFunction;
import app.models.Zikar;
import util.NativeAdLoader;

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
        Context context = salahZikarAdapter.context;
        // Name and count go through NativeAdLoader.savePref; the id goes into the separate
        // "qibla_direciion_prefs" file under "datamodelkey".
        NativeAdLoader.savePref(context, "ziker_name", zikar.name);
        NativeAdLoader.savePref(context, "ziker_count", zikar.count);
        // The long id is narrowed to int; ids above Integer.MAX_VALUE would wrap around.
        int i = (int) this.zikarId;
        SharedPreferences.Editor edit = context.getSharedPreferences("qibla_direciion_prefs", 0).edit();
        edit.putInt("datamodelkey", i);
        // apply writes asynchronously, so an immediate read from another process may not see the
        // new id yet.
        edit.apply();
        OneArgFunction oneArgFunction = (OneArgFunction) salahZikarAdapter.items;
        // Falls back to position when selectedIndex is -1, the same rule used in
        // ActionClickListener.
        int i2 = zikarViewHolder2.selectedIndex;
        if (i2 == -1) {
            i2 = zikarViewHolder2.position;
        }
        oneArgFunction.invoke(Integer.valueOf(i2));
    }

    public ZikarSelectClickListener(SalahZikarAdapter salahZikarAdapter, Zikar zikar, long j, ZikarViewHolder2 zikarViewHolder2) {
        this.adapter = salahZikarAdapter;
        this.zikar = zikar;
        this.zikarId = j;
        this.holder = zikarViewHolder2;
    }
}
