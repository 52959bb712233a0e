/*
 * On a click, steps the fragment's calendar one month back or forward, then has the fragment
 * redraw it.
 */
package handlers;

import android.view.View;

import com.melrozo.qibladirection.fragment.HIjriFragment;

/** The hijri month view's arrows: kind 0 shows the previous month, kind 1 the next. */
public final class CalendarClickListener implements View.OnClickListener {
    public final HIjriFragment fragment;
    public final int kind;

    public CalendarClickListener(HIjriFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 steps forward, not only kind 1.
        if (kind == 0) {
            fragment.getCalendarInstance().previousMonth();
        } else {
            fragment.getCalendarInstance().nextMonth();
        }
        fragment.updateCalendar();
    }
}
