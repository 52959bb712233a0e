/*
 * Handles two unrelated clicks chosen by kind, storing its target and item as Object and casting
 * them in each branch. For a ZikarListAdapter row it saves the zikar's name and count as
 * ziker_name and ziker_count, then passes the position to the adapter's Function1 callback. For a
 * SaveZikarFragment dialog it removes the entry at that position from the fragment's list and
 * deletes it from the Room database inside a transaction. It then dismisses the dialog and tells
 * the adapter about the removal.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import androidx.room.RoomDatabase;

import app.nativeads.NativeAdLoader;
import dao.ZikarDao_Impl;
import app.list.ZikarAdapterWrapper;
import app.models.Zikar;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.fragment.SaveZikarFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ZikarClickListener implements View.OnClickListener {
    // 0: saved zikar row click, 1: delete confirmation from SaveZikarFragment
    public final int kind;
    public final int position;
    /**
     * A ZikarListAdapter when kind is 0 and a SaveZikarFragment otherwise; item is the matching
     * Zikar or Dialog.
     */
    public final Object target;
    public final Object item;

    public ZikarClickListener(ZikarListAdapter target, Zikar item, int position) {
        this.kind = 0;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public ZikarClickListener(int position, SaveZikarFragment target, Dialog item) {
        this.kind = 1;
        this.position = position;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.item;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ZikarListAdapter zikarListAdapter = (ZikarListAdapter) obj2;
                Zikar zikarItem = (Zikar) obj;
                y1_2.r("this$0", zikarListAdapter);
                y1_2.r("$item", zikarItem);
                NativeAdLoader.putString(zikarListAdapter.context, "ziker_name", zikarItem.zikarName);
                NativeAdLoader.putString(zikarListAdapter.context, "ziker_count", zikarItem.zikarCount);
                ((Function1) zikarListAdapter.value).invoke(Integer.valueOf(i2));
                return;
            default:
                SaveZikarFragment saveZikarFragment = (SaveZikarFragment) obj2;
                Dialog dialog = (Dialog) obj;
                y1_2.r("this$0", saveZikarFragment);
                y1_2.r("$this_apply", dialog);
                ArrayList zikarList = saveZikarFragment.zikarList;
                // An out-of-range position does nothing at all, and the dialog is not dismissed
                // either.
                if (i2 >= 0 && i2 < zikarList.size()) {
                    Zikar zikar = (Zikar) zikarList.get(i2);
                    zikarList.remove(i2);
                    ZikarDao_Impl zikarDao = (ZikarDao_Impl) saveZikarFragment.zikarViewModel$delegate.getValue();
                    RoomDatabase database = zikarDao.database;
                    // Room commits the delete only if handle returns normally and
                    // setTransactionSuccessful runs; endTransaction in finally closes the
                    // transaction either way.
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        zikarDao.deleteAdapter.handle(zikar);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    dialog.dismiss();
                    ZikarAdapterWrapper zikarAdapterWrapper = saveZikarFragment.zikarAdapter;
                    if (zikarAdapterWrapper == null) {
                        y1_2.T("zikarAdaapter");
                        throw null;
                    }
                    zikarAdapterWrapper.notifyItemRemoved(i2);
                }
                return;
        }
    }
}
