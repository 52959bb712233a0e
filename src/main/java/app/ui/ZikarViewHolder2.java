/*
 * Holds the views of one zikar row, found once by id in the constructor. Binding code can then
 * reach the name, count, edit, delete and card views without searching again. The holder also
 * keeps the owning SalahZikarAdapter.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import app.list.ItemState;

public final class ZikarViewHolder2 extends ItemState {
    public final ConstraintLayout cardLayout;
    public final TextView zikarCountText;
    public final LinearLayout deleteLayout;
    public final LinearLayout editLayout;
    public final TextView zikarNameText;
    public final SalahZikarAdapter adapter;
    /**
     * Static and set to 0 in the static block; no instance code here changes it.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * The row view must contain all seven ids. The casts throw ClassCastException if a found view
     * has a different type.
     */
    public ZikarViewHolder2(SalahZikarAdapter salahZikarAdapter, View view) {
        super(view);
        this.adapter = salahZikarAdapter;
        View findViewById = view.findViewById(R.id.textview);
        y1_2.q("findViewById(...)", findViewById);
        this.zikarNameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.extviewCount);
        y1_2.q("findViewById(...)", findViewById2);
        this.zikarCountText = (TextView) findViewById2;
        // imgDelete and imgUpdate are looked up and passed to y1_2.q but not stored. The delete
        // and edit areas kept below come from liDelete and layoutEdit.
        View findViewById3 = view.findViewById(R.id.imgDelete);
        y1_2.q("findViewById(...)", findViewById3);
        View findViewById4 = view.findViewById(R.id.imgUpdate);
        y1_2.q("findViewById(...)", findViewById4);
        View findViewById5 = view.findViewById(R.id.liDelete);
        y1_2.q("findViewById(...)", findViewById5);
        this.deleteLayout = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.layoutEdit);
        y1_2.q("findViewById(...)", findViewById6);
        this.editLayout = (LinearLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.cvDhikar);
        y1_2.q("findViewById(...)", findViewById7);
        this.cardLayout = (ConstraintLayout) findViewById7;
    }
}
