/*
 * Shows a month grid of day numbers for a calendar screen, using a CalendarPicker for the month,
 * year, first weekday column, month length and today's date. onCreateView binds the layout and
 * restyles the host activity's toolbar. It then sets click listeners and calls setupViews, which
 * stores colours, the selection drawable, the weekday header row and a new picker before calling
 * populateDays. populateDays rebuilds the grid from the picker's current state, dimming past days
 * and highlighting one cell. setupViews must run before populateDays, because populateDays reads
 * the picker, colours and header row that setupViews leaves in fields.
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
import androidx.fragment.app.FragmentActivity;

import com.melrozo.direction.qibladirection.databinding.FragmentCalendarBinding;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import dates.GregorianDate;
import dates.HijriDate;

import java.util.ArrayList;
import java.util.Calendar;

import app.qibla.handlers.BackPressClickListener;
import app.qibla.handlers.CalendarTabClickListener;

import picker.CalendarPicker;

import app.ads2.Analytics;

import androidx.viewbinding.ViewBindings;
import banner.MainInsets;

import compat.Defaults;

import java.util.Objects;

import androidx.core.content.ContextCompat;

/**
 * Registers itself as the click listener of every day cell built in populateDays, so onClick is
 * the one entry point for taps on day numbers.
 */
public final class calendarFragment extends Fragment implements View.OnClickListener {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Stays null when the attaching context is not an Activity; setupViews and populateDays then
     * skip all view building that needs it.
     */
    public Activity activity;

    /**
     * Value 1 selects the Arabic day names and the toArabic digit conversion; any other value uses
     * the default names and plain digits.
     */
    public final int calendarLanguage = 2;

    /**
     * Created in setupViews; read through getCalendarInstance, which fails instead of returning
     * null if populateDays runs before setupViews.
     */
    public CalendarPicker calendarInstance;
    /**
     * Collects every day TextView that populateDays creates, blank padding cells included; it
     * stays null until setupViews runs with an attached Activity.
     */
    public ArrayList dayCells;
    public TableRow weekdayRow;
    public int blackColor;
    public int whiteColor;
    public int demColor;
    /**
     * Passed to the CalendarPicker constructor. In populateDays, value 1 compares cells with
     * getGregorianDay; any other value compares them with getHijriDay and uses the Hijri colouring
     * rules.
     */
    public int calendarMode = 1;
    public String[] hijriDayNames;
    /**
     * Background drawn behind the highlighted cell; populateDays also turns that cell's text
     * white.
     */
    public Drawable selectedBackground;

    public FragmentCalendarBinding binding;

    @Override
    public final void onAttach(Context context) {
        y1_2.r("context", context);
        super.onAttach(context);
        // A non-Activity context leaves the field null rather than failing the cast.
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1_2.r("inflater", inflater);

        // Inflated with attachToRoot false, so the fragment manager adds the returned root itself.
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        // the id of the last view looked up is reported when one is missing
        int id = R.id.calendarButtonsContainer;
        CardView calendarButtonsContainer = (CardView) ViewBindings.findChildViewById(view, id);
        if (calendarButtonsContainer != null) {
            id = R.id.calendarTableLayout;
            TableLayout calendarTableLayout = (TableLayout) ViewBindings.findChildViewById(view, id);
            if (calendarTableLayout != null) {
                id = R.id.calendarTableLayoutDay;
                TableLayout calendarTableLayoutDay = (TableLayout) ViewBindings.findChildViewById(view, id);
                if (calendarTableLayoutDay != null) {
                    id = R.id.cardViewCalender;
                    CardView cardViewCalender = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardViewCalender != null) {
                        id = R.id.dashBoadLinerLayout;
                        LinearLayout dashBoadLinerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (dashBoadLinerLayout != null) {
                            id = R.id.flAd;
                            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (flAd != null) {
                                id = R.id.linear_datepicker_header;
                                RelativeLayout linearDatePickerHeader = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (linearDatePickerHeader != null) {
                                    id = R.id.llCard;
                                    LinearLayout llCard = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llCard != null) {
                                        id = R.id.monthTextView;
                                        TextView monthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (monthTextView != null) {
                                            id = R.id.relative_next;
                                            ImageView relativeNext = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (relativeNext != null) {
                                                id = R.id.relative_previous;
                                                ImageView relativePrevious = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (relativePrevious != null) {
                                                    id = R.id.tvCalendarGregorian;
                                                    TextView tvCalendarGregorian = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvCalendarGregorian != null) {
                                                        id = R.id.tvCalendarHijri;
                                                        TextView tvCalendarHijri = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvCalendarHijri != null) {
                                                            id = R.id.yearTextView;
                                                            TextView yearTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (yearTextView != null) {
                                                                // This point is reached only when all fourteen
                                                                // required child views were found; the inflated root
                                                                // is assumed to be a ConstraintLayout.
                                                                this.binding = new FragmentCalendarBinding(
                                                                        (ConstraintLayout) view,
                                                                        calendarButtonsContainer,
                                                                        calendarTableLayout,
                                                                        calendarTableLayoutDay,
                                                                        cardViewCalender,
                                                                        dashBoadLinerLayout,
                                                                        flAd,
                                                                        linearDatePickerHeader,
                                                                        llCard,
                                                                        monthTextView,
                                                                        relativeNext,
                                                                        relativePrevious,
                                                                        tvCalendarGregorian,
                                                                        tvCalendarHijri,
                                                                        yearTextView
                                                                );
                                                                // The host activity is restyled for this screen: the
                                                                // toolbar background and status bar colour change,
                                                                // the menu icon and main banner are hidden, and a
                                                                // back button with its own listener is shown. The
                                                                // same host views are assumed to exist, since each
                                                                // findViewById result is cast and used without a
                                                                // null check.
                                                                if (getActivity() != null) {
                                                                    FragmentActivity host = getActivity();
                                                                    if (host != null) {
                                                                        ((ConstraintLayout) host.findViewById(R.id.tool_bar)).setBackgroundResource(
                                                                                R.drawable.bg_toolbar_background
                                                                        );
                                                                        // requireActivity would throw if detached, but it is
                                                                        // safe here because the enclosing check already
                                                                        // found a host activity.
                                                                        host.getWindow().setStatusBarColor(
                                                                                Defaults.getColor(requireActivity(), R.color.gradient_purple)
                                                                        );
                                                                        ((ImageView) host.findViewById(R.id.imgMenu)).setVisibility(View.GONE);
                                                                        ((ImageView) host.findViewById(R.id.imgBackPress)).setVisibility(View.VISIBLE);
                                                                        ((FrameLayout) host.findViewById(R.id.framBannerMain)).setVisibility(View.GONE);
                                                                        ((ImageView) host.findViewById(R.id.imgBackPress)).setOnClickListener(
                                                                                new BackPressClickListener(host, 5));
                                                                        ((TextView) host.findViewById(R.id.tv_toolbar)).setText(
                                                                                host.getString(R.string.calender));
                                                                    }
                                                                }
                                                                // setupViews needs a context for resources, so the
                                                                // listeners and the grid build are skipped entirely
                                                                // when none is available.
                                                                if (getContext() != null) {
                                                                    Analytics.getInstance(getContext()).logEvent("calender_screen");
                                                                    ((TextView) getBinding().m)
                                                                            .setOnClickListener(new CalendarTabClickListener(this, 0));
                                                                    ((TextView) getBinding().n)
                                                                            .setOnClickListener(new CalendarTabClickListener(this, 1));
                                                                    // Builds the weekday header, the picker and the
                                                                    // first month grid; it must follow binding creation
                                                                    // because it reads getBinding.
                                                                    setupViews();
                                                                }
                                                                // Cast and checked before return so the caller
                                                                // always receives the bound root.
                                                                ConstraintLayout root = (ConstraintLayout) getBinding().a;
                                                                y1_2.q("getRoot(...)", root);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup that was tried, so the resource name in the message is the
        // first view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every return to this screen, so the calendar icon and banner stay hidden even if the
     * host showed them while another screen was active.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        ImageView imgCalendar = activity != null ? (ImageView) activity.findViewById(R.id.imgCalendar) : null;
        if (imgCalendar != null) {
            imgCalendar.setVisibility(View.GONE);
        }
        final Activity activity2 = getActivity();
        FrameLayout framBannerMain = activity2 != null ? (FrameLayout) activity2.findViewById(R.id.framBannerMain) : null;
        if (framBannerMain != null) {
            framBannerMain.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
    }

    /**
     * Never returns null: an unset binding ends in a thrown exception, so any call before
     * onCreateView fails loudly rather than acting on null.
     */
    public final FragmentCalendarBinding getBinding() {
        FragmentCalendarBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        y1_2.T("binding");
        throw null;
    }

    /**
     * Same rule as getBinding, so populateDays and the click listeners depend on setupViews having
     * created the picker first.
     */
    public final CalendarPicker getCalendarInstance() {
        CalendarPicker calendarInstance = this.calendarInstance;
        if (calendarInstance != null) {
            return calendarInstance;
        }
        y1_2.T("calendarInstance");
        throw null;
    }

    /**
     * Rebuilds the whole month grid from the picker's current month and year; it can be called
     * again after the picker moves, since both tables are emptied first and the cached weekday row
     * is re-added.
     */
    public final void populateDays() {
        if (this.activity != null) {
            ((TableLayout) getBinding().c).removeAllViews();
            ((TableLayout) getBinding().d).removeAllViews();
            ((TableLayout) getBinding().d).addView(this.weekdayRow);
            ((TextView) getBinding().j).setText(getCalendarInstance().getMonthName());
            ((TextView) getBinding().o).setText("" + getCalendarInstance().getYear());
            // Columns run from 1 to 7, so firstDayColumn minus one is the number of blank cells
            // before day 1.
            int firstDayColumn = getCalendarInstance().getFirstDayColumn();
            // a sixth row is only needed when the month starts late in the week
            int rowCount = 6;
            // Five rows hold 35 cells. Starting in column 7 leaves 6 blanks, and even a 29-day
            // month then needs 35 cells, so six rows are kept for all lengths. Starting in column
            // 6 leaves 5 blanks and needs a sixth row only for 31 days (5 + 31 = 36). Any earlier
            // start fits in five rows.
            if (firstDayColumn != 7) {
                if (firstDayColumn != 6) {
                    rowCount = 5;
                } else {
                    // calendarType 1 reads the Gregorian calendar's month length, and any other
                    // value reads the Hijri one, so the row count follows the calendar actually
                    // shown.
                    CalendarPicker calendarInstance = getCalendarInstance();
                    // This reads the length of the shown
                    // month from whichever calendar the picker is using.
                    if ((calendarInstance.calendarType == 1
                            ? ((GregorianDate) calendarInstance.gregorian).calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                            : ((HijriDate) calendarInstance.hijri).calendar.getActualMaximum(IslamicCalendar.DAY_OF_MONTH)) != 31) {
                        rowCount = 5;
                    }
                }
            }
            // Every cell container gets width 0 with weight 1, so the seven cells split each row's
            // width equally.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            // A 30 by 30 dp box converted to pixels with the system display density; at density
            // 2.0 each day TextView is 60 by 60 px. The 2 px vertical margins are raw pixels.
            ViewGroup.MarginLayoutParams layoutParams2 = new TableRow.LayoutParams((int) (30 * Resources.getSystem().getDisplayMetrics().density), (int) (30 * Resources.getSystem().getDisplayMetrics().density));
            layoutParams2.setMargins(0, 2, 0, 2);
            // day is the next number to write and only advances once a real date has been written;
            // startday stays true until the first day has been placed.
            int day = 1;
            boolean startday = true;
            for (int row = 0; row < rowCount; ++row) {
                final TableRow tableRow = new TableRow(this.activity);
                tableRow.setGravity(Gravity.CENTER);
                // Seven columns numbered 1 to 7, matching the numbering that getFirstDayColumn
                // uses.
                for (int column = 1; column < 8; ++column) {
                    final LinearLayout linearLayout = new LinearLayout(this.activity);
                    linearLayout.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
                    linearLayout.setGravity(Gravity.CENTER);
                    final TextView textView = new TextView(this.activity);
                    textView.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
                    textView.setGravity(Gravity.CENTER);
                    // Cells after the last date of the month get a blank space. day minus one
                    // counts the dates already written, so for a 30-day month the cell after day
                    // 30 sees 30 < 30 fail.
                    if (day - 1 < getCalendarInstance().getDaysInMonth(getCalendarInstance().getYear(), getCalendarInstance().getMonth())) {
                        int textColor;
                        // The colour is decided before the number is written, so it uses day, the
                        // date this cell will show.
                        if (this.calendarMode == 1) {
                            final int gregorianDay = getCalendarInstance().getGregorianDay();
                            final int todayMonth = getCalendarInstance().getTodayMonth();
                            final int todayYear = getCalendarInstance().getTodayYear();
                            getCalendarInstance().getHijriDay();
                            final int month = getCalendarInstance().getMonth();
                            final int year = getCalendarInstance().getYear();
                            // A date counts as past if its month is earlier in the current year,
                            // if it is before today's date in the current month, or if its year is
                            // earlier. For example, with today the 15th and the current month
                            // shown, day 3 is dimmed and day 20 is drawn black.
                            final boolean dimmed = (month < todayMonth && year == todayYear) || (getCalendarInstance().isCurrentMonth() && year == todayYear && day < gregorianDay) || year < todayYear;
                            textColor = this.demColor;
                            if (!dimmed) {
                                textColor = this.blackColor;
                            }
                            textView.setTextColor(textColor);
                        } else if ((getCalendarInstance().getMonth() >= getCalendarInstance().getTodayMonth() || getCalendarInstance().getYear() != getCalendarInstance().getTodayYear()) && (!getCalendarInstance().isCurrentMonth() || getCalendarInstance().getYear() != getCalendarInstance().getTodayYear() || (day >= getCalendarInstance().getHijriDay())) && getCalendarInstance().getYear() >= getCalendarInstance().getTodayYear()) {
                            textView.setTextColor(this.blackColor);
                            textView.setOnClickListener(this);
                        } else {
                            textView.setTextColor(this.demColor);
                        }
                        textView.setOnClickListener(this);
                        // Single-digit dates get a leading zero, so 7 shows as "07".
                        final String zeroPad = (day < 10) ? "0" : "";
                        // Day 1 goes in the picker's first-day column. Earlier cells in the first
                        // row fall to the blank branch below because startday is still true.
                        if (startday && column == getCalendarInstance().getFirstDayColumn()) {
                            StringBuilder dayNumber;
                            String dayText;
                            if (this.calendarLanguage == 1) {
                                getCalendarInstance();
                                dayNumber = new StringBuilder();
                                dayNumber.append(zeroPad);
                                dayNumber.append(day);
                                dayText = CalendarPicker.toArabic(dayNumber.toString());
                            } else {
                                dayNumber = new StringBuilder();
                                dayNumber.append(zeroPad);
                                dayNumber.append(day);
                                dayText = dayNumber.toString();
                            }
                            textView.setText(dayText);
                            startday = false;
                            ++day;
                        } else if (!startday) {
                            StringBuilder dayNumber;
                            String dayText;
                            if (this.calendarLanguage == 1) {
                                getCalendarInstance();
                                dayNumber = new StringBuilder();
                                dayNumber.append(zeroPad);
                                dayNumber.append(day);
                                dayText = CalendarPicker.toArabic(dayNumber.toString());
                            } else {
                                dayNumber = new StringBuilder();
                                dayNumber.append(zeroPad);
                                dayNumber.append(day);
                                dayText = dayNumber.toString();
                            }
                            textView.setText(dayText);
                            ++day;
                        } else {
                            textView.setText(" ");
                        }
                    } else {
                        textView.setText(" ");
                    }
                    // Highlighting happens after the text is set. day has already advanced, so day
                    // minus one is the date just written, and cells holding a single space are
                    // left out.
                    if (this.calendarMode == 1) {
                        if (!getCalendarInstance().isCurrentMonth() || (day - 1) != getCalendarInstance().getGregorianDay() || Objects.equals(textView.getText().toString(), " ")) {
                            if (!getCalendarInstance().isCurrentMonth() && (day - 1) == 1 && !Objects.equals(textView.getText().toString(), " ") && (getCalendarInstance().getMonth() <= getCalendarInstance().getTodayMonth() || getCalendarInstance().getYear() != getCalendarInstance().getTodayYear())) {
                                getCalendarInstance().getYear();
                                getCalendarInstance().getTodayYear();
                            }
                        } else {
                            // Today's cell in the shown month gets the selected background and
                            // white text, and the picker records the selection through
                            // markSelected.
                            textView.setBackground(this.selectedBackground);
                            final CalendarPicker selected = getCalendarInstance();
                            getCalendarInstance().getGregorianDay();
                            getCalendarInstance().getMonth();
                            getCalendarInstance().getYear();
                            selected.markSelected();
                            textView.setTextColor(Defaults.getColor(requireContext(), android.R.color.white));
                        }
                    } else if (!getCalendarInstance().isCurrentMonth() || (day - 1) != getCalendarInstance().getHijriDay() || Objects.equals(textView.getText().toString(), " ")) {
                        // In a Hijri month later than today's, either a later month of this year
                        // or any later year, day 1 is highlighted and marked selected instead.
                        if (!getCalendarInstance().isCurrentMonth() && (day - 1) == 1 && !Objects.equals(textView.getText().toString(), " ") && ((getCalendarInstance().getMonth() > getCalendarInstance().getTodayMonth() && getCalendarInstance().getYear() == getCalendarInstance().getTodayYear()) || getCalendarInstance().getYear() > getCalendarInstance().getTodayYear())) {
                            textView.setBackground(this.selectedBackground);
                            final CalendarPicker selected = getCalendarInstance();
                            getCalendarInstance().getMonth();
                            getCalendarInstance().getYear();
                            selected.markSelected();
                            textView.setTextColor(Defaults.getColor(requireContext(), android.R.color.white));
                        }
                    } else {
                        textView.setBackground(this.selectedBackground);
                        final CalendarPicker selected = getCalendarInstance();
                        getCalendarInstance().getHijriDay();
                        getCalendarInstance().getMonth();
                        getCalendarInstance().getYear();
                        selected.markSelected();
                        textView.setTextColor(Defaults.getColor(requireContext(), android.R.color.white));
                    }
                    // Every created cell is recorded, blank ones included, so list positions
                    // follow grid order row by row.
                    final ArrayList<TextView> dayCells = this.dayCells;
                    if (dayCells != null) {
                        dayCells.add((TextView) textView);
                    }
                    // Each TextView sits inside its own weighted LinearLayout, so the fixed 30 dp
                    // box stays centred in a cell of equal width.
                    linearLayout.addView((View) textView);
                    tableRow.addView((View) linearLayout);
                }
                ((TableLayout) getBinding().c).addView((View) tableRow);
            }
        }
    }

    /**
     * Prepares the shared state populateDays needs, in order: day names, colours, the selection
     * drawable, the picker and the weekday header row. It then draws the first grid and sets the
     * click listeners.
     */
    public final void setupViews() {
        if (this.activity != null) {
            Analytics.getInstance(this.activity).logEvent("Calender_Screen");
            final Activity activity = this.activity;
            // The banner is loaded into the ad container of this layout, not into the host's main
            // banner frame, which onCreateView and onResume hide.
            y1_2.o(activity);
            final FrameLayout frameLayout = (FrameLayout) getBinding().g;
            y1_2.q("flAd", frameLayout);
            MainInsets.loadBanner(activity, frameLayout);
        }
        // Loaded even without an attached Activity. The header loop reads indexes 0 to 6, so the
        // chosen array must hold at least seven names.
        this.hijriDayNames = (this.calendarLanguage == 1) ? getResources().getStringArray(R.array.hijri_date_picker_days_arabic) : getResources().getStringArray(R.array.hijri_date_picker_days);
        if (this.activity != null) {
            this.dayCells = new ArrayList();
            final Context context = requireContext();
            this.selectedBackground = ContextCompat.getDrawable(context, R.drawable.hijri_date_picker_card_selected);
            // A fresh picker built with the current calendarMode replaces any earlier one, so the
            // grid always starts from the picker's initial month.
            this.calendarInstance = new CalendarPicker(this.activity, this.calendarMode);
            this.whiteColor = Defaults.getColor(requireContext(), R.color.white);
            this.demColor = Defaults.getColor(requireContext(), R.color.colorTextDem);
            this.blackColor = Defaults.getColor(requireContext(), R.color.black);
        }
        if (this.activity != null) {
            // The TextViews get margins of 8 px top and bottom, while their containers take equal
            // width through weight 1.
            final TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            final TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layoutParams.setMargins(0, 8, 0, 8);
            (this.weekdayRow = new TableRow(this.activity)).setGravity(Gravity.CENTER);
            // One header cell per weekday, in the same column order as the grid rows below.
            for (int i = 0; i < 7; ++i) {
                final LinearLayout linearLayout = new LinearLayout(this.activity);
                linearLayout.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
                final TextView textView = new TextView(this.activity);
                textView.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
                textView.setTextSize(11.0f);
                textView.setTextColor(this.whiteColor);
                textView.setGravity(Gravity.CENTER);
                // Names fill the header by index, so position i of the string array must match
                // grid column i + 1.
                textView.setText((CharSequence) ((this.hijriDayNames != null) ? this.hijriDayNames[i] : null));
                linearLayout.addView(textView);
                final ViewGroup weekdayRow = this.weekdayRow;
                if (weekdayRow != null) {
                    weekdayRow.addView((View) linearLayout);
                }
            }
        }
        // Drawn only after the picker, colours and header row exist, because populateDays reads
        // all three; without an attached Activity it does nothing.
        this.populateDays();
        ((ImageView) getBinding().l).setOnClickListener(new CalendarTabClickListener(this, 2));
        ((ImageView) getBinding().k).setOnClickListener(new CalendarTabClickListener(this, 3));
    }
}
