/*
 * Stores fragment_calendar's views in fifteen View fields, a through o, mostly in constructor
 * parameter order, plus two TextView aliases for the calendar mode tabs. The aliases are the same
 * objects as n and m, so either name reaches the same tab.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Positional binding of fragment_calendar. */
public final class FragmentCalendarBinding {
    public final View a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    /** The tab whose click selects calendar mode 1, Gregorian (n), and the one that selects mode 2, hijri (m). */
    public final TextView tvCalendarModeOne, tvCalendarModeTwo;

    public FragmentCalendarBinding(ConstraintLayout root, CardView calendarButtonsContainer, TableLayout calendarTableLayout,
               TableLayout calendarTableLayoutDay, CardView cardViewCalender, LinearLayout dashBoadLinerLayout,
               FrameLayout flAd, RelativeLayout linear_datepicker_header, LinearLayout llCard, TextView monthTextView,
               ImageView relative_next, ImageView relative_previous, TextView tvCalendarGregorian,
               TextView tvCalendarHijri, TextView yearTextView) {
        a = root;
        b = calendarButtonsContainer;
        c = calendarTableLayout;
        d = calendarTableLayoutDay;
        e = cardViewCalender;
        f = dashBoadLinerLayout;
        g = flAd;
        h = linear_datepicker_header;
        i = llCard;
        j = monthTextView;
        k = relative_next;
        l = relative_previous;
        // m takes mode 2 (the picker's hijri), n mode 1 (Gregorian)
        m = tvCalendarHijri;
        // m and n break parameter order: tvCalendarGregorian comes before tvCalendarHijri in the
        // parameters, yet it goes to n, one slot after the hijri tab in m.
        n = tvCalendarGregorian;
        o = yearTextView;
        // These are the same views as n and m, under names that say which mode each tab selects.
        tvCalendarModeOne = tvCalendarGregorian;
        tvCalendarModeTwo = tvCalendarHijri;
    }
}
