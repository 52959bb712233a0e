/*
 * Caches the two TextViews and two ImageViews of a salah row, found by id when the holder is
 * created. The adapter can then set the name, time and icons without looking the views up again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.list.ItemState;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

public final class SalahViewHolder extends ItemState {
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView notificationView;
    public final TextView timeView;

    public SalahViewHolder(View view) {
        super(view);
        // Each id must exist in the inflated layout with the matching widget type, because every
        // result is cast directly.
        View findViewById = view.findViewById(R.id.tvSalahNAme);
        y1_2.q("findViewById(...)", findViewById);
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvSalahTime);
        y1_2.q("findViewById(...)", findViewById2);
        this.timeView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imgNotification);
        y1_2.q("findViewById(...)", findViewById3);
        this.notificationView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.imgIcon);
        y1_2.q("findViewById(...)", findViewById4);
        this.iconView = (ImageView) findViewById4;
    }
}
