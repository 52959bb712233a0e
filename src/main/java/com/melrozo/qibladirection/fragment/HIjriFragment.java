/*
 * Shows one month as a grid of seven-column rows, with month and year headers, a day-name row and
 * two arrow images. onCreateView checks that each required child view exists, wraps them with the
 * root in a LayoutBinding, restyles the host's toolbar and status bar, logs a screen event, and,
 * when an activity is attached, creates the CalendarPicker, resolves colors and builds the
 * day-name row once. updateCalendar then rebuilds the whole grid from calendarInstance. It reads
 * binding, calendarInstance, dayViews and headerRow, so it must run only after onCreateView has
 * set them. The arrow images get CalendarClickListener objects built with this fragment and the
 * indexes 0 and 1.
 */
package com.melrozo.qibladirection.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.icu.util.IslamicCalendar;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melrozo.direction.qibladirection.databinding.LayoutBinding;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import dates.GregorianDate;
import dates.HijriDate;

import java.util.ArrayList;
import java.util.Calendar;

import handlers.CalendarClickListener;

import picker.CalendarPicker;

import app.ads2.Analytics;

import androidx.viewbinding.ViewBindings;
import banner.MainInsets;

import compat.Defaults;
import androidx.core.content.ContextCompat;

import java.util.Objects;

/**
 * Implements View.OnClickListener so that updateCalendar can register the fragment itself on each
 * day cell it creates.
 */
public final class HIjriFragment extends Fragment implements View.OnClickListener {
    public static final int defaultFlag = 0;
    /**
     * Built once in onCreateView and added again to the header table on every updateCalendar call.
     * It stays null when no activity was attached at creation, and then updateCalendar returns
     * before using it.
     */
    public TableRow headerRow;
    /**
     * Set in onAttach only when the context is an Activity, and null otherwise. With a null value,
     * onCreateView skips the picker, color and header setup, and updateCalendar does nothing.
     */
    public Activity activity;
    /**
     * Day labels from resources. The header loop reads indexes 0 to 6, so the array needs at least
     * seven entries.
     */
    public String[] dayNames;
    /**
     * Every cell TextView of the current grid, blanks included, in row order. It is cleared at the
     * start of each rebuild.
     */
    public ArrayList dayViews;
    /**
     * Background for the highlighted cell, loaded once in onCreateView.
     */
    public Drawable selectedDrawable;
    public LayoutBinding binding;
    /**
     * Supplies month, year, day counts, today's date and the first-day column for each rebuild.
     * Created in onCreateView with displayMode.
     */
    public CalendarPicker calendarInstance;
    /**
     * Resolved once in onCreateView. White is for header labels, black for days on or after today,
     * and dimTextColor for earlier days.
     */
    public int whiteColor, dimTextColor, blackColor;

    /**
     * Both values are fixed. calendarType 2 selects the non-Arabic day names and plain digits, and
     * displayMode 1 selects the branches that compare dates against getGregorianDay.
     */
    public final int calendarType = 2, displayMode = 1;

    @Override
    public final void onAttach(Context context) {
        y1_2.r("context", context);
        super.onAttach(context);
        // Any context that is not an Activity leaves activity null, and everything in this class
        // that is guarded by activity is then skipped.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1_2.r("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_h_ijri, container, false);
        // Before each lookup, i takes that view's id. When a lookup returns null, control falls
        // past all the nested checks, and i still names the view that was missing.
        int i = R.id.calendarTableLayout;
        TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, R.id.calendarTableLayout);
        if (tableLayout != null) {
            i = R.id.calendarTableLayoutDay;
            TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(view, R.id.calendarTableLayoutDay);
            if (tableLayout2 != null) {
                i = R.id.cardViewCalender;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardViewCalender);
                if (cardView != null) {
                    i = R.id.dashBoadLinerLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dashBoadLinerLayout);
                    if (linearLayout != null) {
                        i = R.id.linear_datepicker_header;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.linear_datepicker_header);
                        if (relativeLayout != null) {
                            i = R.id.monthTextView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.monthTextView);
                            if (textView != null) {
                                i = R.id.relative_next;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.relative_next);
                                if (imageView != null) {
                                    i = R.id.relative_previous;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.relative_previous);
                                    if (imageView2 != null) {
                                        i = R.id.yearTextView;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.yearTextView);
                                        if (textView2 != null) {
                                            // binding is set here, before the first call to
                                            // getBinding, which ends in an exception while binding
                                            // is null.
                                            this.binding = new LayoutBinding((ConstraintLayout) view, tableLayout, tableLayout2, cardView, linearLayout, relativeLayout, textView, imageView, imageView2, textView2, 5);
                                            // The status bar color is set only when a host and its
                                            // window exist. The host block below sets the same
                                            // color again.
                                            Activity currentActivity = getActivity();
                                            Window currentWindow = currentActivity != null ? currentActivity.getWindow() : null;
                                            if (currentWindow != null) {
                                                currentWindow.setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
                                            }
                                            // Restyles the host's shared views: toolbar background
                                            // and status bar, with the main banner frame and menu
                                            // icon hidden. Each lookup is checked for null, so a
                                            // host without one of these views just skips that
                                            // step.
                                            if (getActivity() != null) {
                                                Activity host = getActivity();
                                                if (host != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) host.findViewById(R.id.tool_bar);
                                                    if (constraintLayout != null) {
                                                        constraintLayout.setBackgroundResource(R.drawable.bg_toolbar_background);
                                                    }
                                                    Window window = host.getWindow();
                                                    if (window != null) {
                                                        window.setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
                                                    }
                                                    FrameLayout frameLayout = (FrameLayout) host.findViewById(R.id.framBannerMain);
                                                    if (frameLayout != null) {
                                                        frameLayout.setVisibility(View.GONE);
                                                    }
                                                    ImageView imageView3 = (ImageView) host.findViewById(R.id.imgMenu);
                                                    if (imageView3 != null) {
                                                        imageView3.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                            Activity activity = this.activity;
                                            if (activity != null) {
                                                // Logged once per view creation, not on resume, and
                                                // only with an attached activity.
                                                Analytics.getInstance(activity).logEvent("Hijri_Calender_Screen");
                                            }
                                            // Read whether or not an activity is attached. With
                                            // calendarType fixed at 2, the first branch is never
                                            // taken.
                                            this.dayNames = this.calendarType == 1 ? getResources().getStringArray(R.array.hijri_date_picker_days_arabic) : getResources().getStringArray(R.array.hijri_date_picker_days);
                                            if (this.activity != null) {
                                                // All the state that updateCalendar needs is created
                                                // only under this check. Without an activity these
                                                // fields stay null, and updateCalendar returns at
                                                // its own activity check before touching them.
                                                this.dayViews = new ArrayList();
                                                Context context = requireContext();
                                                this.selectedDrawable = ContextCompat.getDrawable(context, R.drawable.hijri_date_picker_card_selected);
                                                // The picker gets displayMode 1, the same mode this
                                                // fragment uses to choose its coloring and highlight
                                                // branches.
                                                this.calendarInstance = new CalendarPicker(this.activity, this.displayMode);
                                                this.whiteColor = Defaults.getColor(requireContext(), R.color.white);
                                                this.dimTextColor = Defaults.getColor(requireContext(), R.color.colorTextDem);
                                                this.blackColor = Defaults.getColor(requireContext(), R.color.black);
                                            }
                                            if (this.activity != null) {
                                                // Width 0 with weight 1 gives each of the seven
                                                // columns an equal share, and the height wraps the
                                                // content. The margins are in pixels, not dp.
                                                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                                TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                                                layoutParams.setMargins(0, 8, 0, 8);
                                                // One TableRow object serves every rebuild.
                                                // updateCalendar empties the header table before
                                                // adding it again, so the row is never given a
                                                // second parent.
                                                this.headerRow = new TableRow(this.activity);
                                                TableRow tableRow = this.headerRow;
                                                if (tableRow != null) {
                                                    tableRow.setGravity(Gravity.CENTER);
                                                }
                                                // Column c shows dayNames[c]. The label takes
                                                // layoutParams with its 8-pixel vertical margins,
                                                // and its wrapper takes the margin-free
                                                // layoutParams2.
                                                for (int column = 0; column < 7; column++) {
                                                    LinearLayout linearLayout2 = new LinearLayout(this.activity);
                                                    linearLayout2.setLayoutParams(layoutParams2);
                                                    TextView textView3 = new TextView(this.activity);
                                                    textView3.setLayoutParams(layoutParams);
                                                    textView3.setTextSize(11.0f);
                                                    textView3.setTextColor(this.whiteColor);
                                                    textView3.setGravity(Gravity.CENTER);
                                                    String[] names = this.dayNames;
                                                    y1_2.o(names);
                                                    textView3.setText(names[column]);
                                                    linearLayout2.addView(textView3);
                                                    TableRow tableRow2 = this.headerRow;
                                                    if (tableRow2 != null) {
                                                        tableRow2.addView(linearLayout2);
                                                    }
                                                }
                                            }
                                            // Draws the first grid from the picker's starting
                                            // month and year. The arrow listeners are attached
                                            // only after this.
                                            updateCalendar();
                                            ((ImageView) getBinding().m0).setOnClickListener(new CalendarClickListener(this, 0));
                                            ((ImageView) getBinding().l0).setOnClickListener(new CalendarClickListener(this, 1));
                                            LayoutBinding rootBinding = getBinding();
                                            ConstraintLayout constraintLayout2;
                                            // Both branches return the same root view, so the
                                            // value being switched on does not change the result.
                                            switch (rootBinding.X) {
                                                case 4:
                                                    constraintLayout2 = (ConstraintLayout) rootBinding.Y;
                                                    break;
                                                default:
                                                    constraintLayout2 = (ConstraintLayout) rootBinding.Y;
                                                    break;
                                            }
                                            y1_2.q("getRoot(...)", constraintLayout2);
                                            return constraintLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above failed. The exception message carries the resource name
        // of the id stored in i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Never returns null. Until onCreateView sets binding, it ends in an exception instead.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding value = this.binding;
        if (value != null) {
            return value;
        }
        y1_2.T("binding");
        throw null;
    }

    /**
     * Never returns null. Until onCreateView creates the picker, it ends in an exception instead.
     */
    public final CalendarPicker getCalendarInstance() {
        CalendarPicker instance = this.calendarInstance;
        if (instance != null) {
            return instance;
        }
        y1_2.T("calendarInstance");
        throw null;
    }

    /**
     * Rebuilds the grid in full. It empties the day table and dayViews, puts the header row back,
     * writes the month and year text, and then fills rowCount rows of seven cells. Nothing happens
     * when activity is null.
     */
    public final void updateCalendar() {
        if (this.activity != null) {
            ((TableLayout) getBinding().Z).removeAllViews();
            this.dayViews.clear();
            ((TableLayout) getBinding().g0).removeAllViews();
            ((TableLayout) getBinding().g0).addView(this.headerRow);
            ((TextView) getBinding().k0).setText(getCalendarInstance().getMonthName());
            ((TextView) getBinding().n0).setText("" + getCalendarInstance().getYear());
            // The 1-based column, from 1 to 7, that holds day 1 of the shown month.
            int firstWeekday = getCalendarInstance().getFirstDayColumn();
            // A sixth row is only needed when the month starts late in the week
            int rowCount = 6;
            // The grid holds 5 × 7 = 35 cells. A month starting in column 7 leaves 6 blanks, so
            // a 30-day month needs 36 cells and a sixth row while 29 days fit in 35. A month
            // starting in column 6 leaves 5 blanks, so 31 days need 36 cells while 30 days fit in 35.
            if (firstWeekday != 7 && firstWeekday != 6) {
                rowCount = 5;
            }
            // Example: with day 1 in column 7 and a 29-day month, the 6 leading blanks plus 29
            // days make 35 cells, so rowCount drops to 5.
            if (firstWeekday == 7 && getCalendarInstance().getDaysInMonth(getCalendarInstance().getYear(), getCalendarInstance().getMonth()) < 30) {
                rowCount = 5;
            }
            if (firstWeekday == 6) {
                CalendarPicker calendarInstance = getCalendarInstance();
                // For column 6, the day count comes straight from the underlying calendar's
                // maximum day of month, Gregorian or Hijri by the picker's own calendarType. Only
                // a 31-day month keeps six rows.
                if ((calendarInstance.calendarType == 1 ? ((GregorianDate) calendarInstance.gregorian).calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : ((HijriDate) calendarInstance.hijri).calendar.getActualMaximum(IslamicCalendar.DAY_OF_MONTH)) != 31) {
                    rowCount = 5;
                }
            }
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            float cellSizeDp = 30;
            // Each cell is 30 dp square, converted with the system display density and truncated.
            // For example, at density 2.75 the cell is (int) 82.5 = 82 pixels.
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams((int) (Resources.getSystem().getDisplayMetrics().density * cellSizeDp), (int) (cellSizeDp * Resources.getSystem().getDisplayMetrics().density));
            // These margins are raw pixels and are not scaled by density.
            layoutParams2.setMargins(0, 2, 0, 2);
            // day is the next number to print, and beforeFirstDay stays true until the loop
            // reaches column firstWeekday in the first row.
            int day = 1;
            boolean beforeFirstDay = true;
            for (int row = 0; row < rowCount; row++) {
                TableRow tableRow = new TableRow(this.activity);
                tableRow.setGravity(Gravity.CENTER);
                // Columns run from 1 to 7 so they compare directly with getFirstDayColumn.
                for (int column = 1; column < 8; column++) {
                    LinearLayout linearLayout = new LinearLayout(this.activity);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setGravity(Gravity.CENTER);
                    TextView textView = new TextView(this.activity);
                    textView.setLayoutParams(layoutParams2);
                    textView.setGravity(Gravity.CENTER);
                    // The day count is read again for every cell, and the loop uses it to decide
                    // where numbering stops.
                    int daysInMonth = getCalendarInstance().getDaysInMonth(getCalendarInstance().getYear(), getCalendarInstance().getMonth());
                    // This holds while day is at most daysInMonth. Example: in a 30-day month,
                    // once 30 is printed day becomes 31, 31 - 1 < 30 fails, and every later cell
                    // gets a blank.
                    if (day - 1 < daysInMonth) {
                        if (this.displayMode == 1) {
                            int todayDay = getCalendarInstance().getGregorianDay();
                            int todayMonth = getCalendarInstance().getTodayMonth();
                            int todayYear = getCalendarInstance().getTodayYear();
                            getCalendarInstance().getHijriDay();
                            int month = getCalendarInstance().getMonth();
                            int year = getCalendarInstance().getYear();
                            // Black when the shown month is not before today's: any later year, a
                            // later month of the same year, or, in the current month, a number at
                            // or above today's day. Example with today on month 5, day 10, year Y:
                            // month 4 of Y is dim, month 5 day 9 is dim, and month 5 day 10 and
                            // month 6 are black. Leading blanks are tested with day still 1.
                            if ((month >= todayMonth || year != todayYear) && (!getCalendarInstance().isCurrentMonth() || year != todayYear || day >= todayDay) && year >= todayYear) {
                                textView.setTextColor(this.blackColor);
                            } else {
                                textView.setTextColor(this.dimTextColor);
                            }
                        } else if ((getCalendarInstance().getMonth() >= getCalendarInstance().getTodayMonth() || getCalendarInstance().getYear() != getCalendarInstance().getTodayYear()) && (!getCalendarInstance().isCurrentMonth() || getCalendarInstance().getYear() != getCalendarInstance().getTodayYear() || day >= getCalendarInstance().getHijriDay()) && getCalendarInstance().getYear() >= getCalendarInstance().getTodayYear()) {
                            textView.setTextColor(this.blackColor);
                            textView.setOnClickListener(this);
                        } else {
                            textView.setTextColor(this.dimTextColor);
                        }
                        // Every cell inside this branch gets this fragment as its click listener,
                        // including the leading blanks before day 1.
                        textView.setOnClickListener(this);
                        // Pads single digits with a zero, so 7 is shown as 07 and 12 stays 12.
                        String str = day < 10 ? "0" : "";
                        // The first number is placed only when the column matches the first-day
                        // column while beforeFirstDay is still true. After that, each cell takes
                        // the next number. Example: first-day column 3 gives blanks in columns 1
                        // and 2, then 01 in column 3.
                        if (beforeFirstDay && column == getCalendarInstance().getFirstDayColumn()) {
                            textView.setText(this.calendarType == 1 ? CalendarPicker.toArabic(str + day) : str + day);
                            day++;
                            beforeFirstDay = false;
                        } else if (!beforeFirstDay) {
                            textView.setText(this.calendarType == 1 ? CalendarPicker.toArabic(str + day) : str + day);
                            day++;
                        } else {
                            textView.setText(" ");
                        }
                    } else {
                        textView.setText(" ");
                    }
                    boolean showingCurrentMonth = getCalendarInstance().isCurrentMonth();
                    // By this point day has already been advanced, so day - 1 is the number just
                    // printed. A cell is highlighted when the shown month is the current one and
                    // that number equals getGregorianDay. The blank-text check stops trailing
                    // blanks, where day - 1 equals the last day, from matching.
                    if (this.displayMode == 1) {
                        if (showingCurrentMonth && day - 1 == getCalendarInstance().getGregorianDay() && !Objects.equals(textView.getText().toString(), " ")) {
                            textView.setBackground(this.selectedDrawable);
                            CalendarPicker selected = getCalendarInstance();
                            getCalendarInstance().getGregorianDay();
                            getCalendarInstance().getMonth();
                            getCalendarInstance().getYear();
                            selected.markSelected();
                            textView.setTextColor(Defaults.getColor(requireContext(), android.R.color.white));
                        } else if (!getCalendarInstance().isCurrentMonth() && day - 1 == 1 && !Objects.equals(textView.getText().toString(), " ")
                                && (getCalendarInstance().getMonth() <= getCalendarInstance().getTodayMonth() || getCalendarInstance().getYear() != getCalendarInstance().getTodayYear())) {
                            getCalendarInstance().getYear();
                            getCalendarInstance().getTodayYear();
                        }
                    } else if (showingCurrentMonth && day - 1 == getCalendarInstance().getHijriDay() && !Objects.equals(textView.getText().toString(), " ")) {
                        textView.setBackground(this.selectedDrawable);
                        CalendarPicker selected = getCalendarInstance();
                        getCalendarInstance().getHijriDay();
                        getCalendarInstance().getMonth();
                        getCalendarInstance().getYear();
                        selected.markSelected();
                        textView.setTextColor(Defaults.getColor(requireContext(), android.R.color.white));
                    } else if (!getCalendarInstance().isCurrentMonth() && day - 1 == 1 && !Objects.equals(textView.getText().toString(), " ")) {
                        if ((getCalendarInstance().getMonth() > getCalendarInstance().getTodayMonth() && getCalendarInstance().getYear() == getCalendarInstance().getTodayYear()) || getCalendarInstance().getYear() > getCalendarInstance().getTodayYear()) {
                            textView.setBackground(this.selectedDrawable);
                            CalendarPicker selected = getCalendarInstance();
                            getCalendarInstance().getMonth();
                            getCalendarInstance().getYear();
                            selected.markSelected();
                            textView.setTextColor(Defaults.getColor(requireContext(), android.R.color.white));
                        }
                    }
                    // Every cell, blank or not, is added here. After a rebuild, dayViews therefore
                    // holds rowCount × 7 views, which is 35 or 42.
                    ArrayList arrayList = this.dayViews;
                    y1_2.o(arrayList);
                    arrayList.add(textView);
                    linearLayout.addView(textView);
                    tableRow.addView(linearLayout);
                }
                ((TableLayout) getBinding().Z).addView(tableRow);
            }
        }
    }
}
