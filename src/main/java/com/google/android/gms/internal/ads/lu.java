package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Positional binding shared by fragment_h_ijri and the add-zikr dialog (there h0 is the count and
 * i0 the name field); X is the kind.
 */
public final class lu {
    public final int X;
    public final View Y, Z, g0, h0, i0, j0, k0, l0, m0, n0;

    public lu(ConstraintLayout root, TableLayout calendarTableLayout, TableLayout calendarTableLayoutDay,
              CardView cardViewCalender, LinearLayout dashBoadLinerLayout, RelativeLayout linear_datepicker_header,
              TextView monthTextView, ImageView relative_next, ImageView relative_previous, TextView yearTextView,
              int kind) {
        X = kind;
        Y = root;
        Z = calendarTableLayout;
        g0 = calendarTableLayoutDay;
        h0 = cardViewCalender;
        i0 = dashBoadLinerLayout;
        j0 = linear_datepicker_header;
        k0 = monthTextView;
        l0 = relative_next;
        m0 = relative_previous;
        n0 = yearTextView;
    }
}
