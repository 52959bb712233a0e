/*
 * Looks up the five TextViews of a ramzan_items row once, when the holder is built, so the mode 1
 * binding in ZikarListAdapter only has to set text on cached views.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.list.ItemState;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

public final class RamzanViewHolder extends ItemState {
    public final TextView aftariView;
    public final TextView dateView;
    public final TextView dayView;
    public final TextView numberView;
    public final TextView sehriView;

    public RamzanViewHolder(View view) {
        super(view);
        // Each cast assumes that the view with that id is a TextView; any other widget type throws
        // ClassCastException while the holder is being built.
        View findViewById = view.findViewById(R.id.tvNo);
        y1_2.q("findViewById(...)", findViewById);
        this.numberView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDate);
        y1_2.q("findViewById(...)", findViewById2);
        this.dateView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvDay);
        y1_2.q("findViewById(...)", findViewById3);
        this.dayView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvAftari);
        y1_2.q("findViewById(...)", findViewById4);
        this.aftariView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tvSehri);
        y1_2.q("findViewById(...)", findViewById5);
        this.sehriView = (TextView) findViewById5;
    }
}
