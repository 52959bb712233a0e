/*
 * Tests for the calendar screen with the system clock fixed before each test. header joins the
 * month and year labels; cell scans the calendar table row by row for a day cell with the given
 * text. The Gregorian test checks the day colours around today and month steps with the arrows;
 * the Hijri test switches tabs; the last test hosts HIjriFragment directly and checks that its
 * arrows move the month and back.
 */
package com.melrozo.qibladirection.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrozo.direction.qibladirection.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Month grid on 15 March 2024 (5 Ramadan 1445). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "picker")
public class calendarFragmentTest extends ScreenTestBase {
    @Before
    public void today() {
        // Set before each test, before open builds the activity.
        SystemClock.setCurrentTimeMillis(1710504000000L);
    }

    private String header() {
        return ((TextView) activity.findViewById(R.id.monthTextView)).getText() + " "
                + ((TextView) activity.findViewById(R.id.yearTextView)).getText();
    }

    /**
     * Each table row holds cells whose first child is the day's TextView; the first match in row
     * order is returned, and null when no cell has that text.
     */
    private TextView cell(String day) {
        ViewGroup table = activity.findViewById(R.id.calendarTableLayout);
        for (int r = 0; r < table.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) table.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView text = (TextView) ((ViewGroup) row.getChildAt(c)).getChildAt(0);
                if (text.getText().toString().equals(day)) return text;
            }
        }
        return null;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void gregorianMonthDimsPastDaysMarksTodayAndMoves() {
        open(R.id.calendarFragment);
        assertEquals("March 2024", header());
        // Days before today use colorTextDem, today white, later days black.
        assertEquals(ContextCompat.getColor(activity, R.color.colorTextDem), cell("14").getCurrentTextColor());
        assertEquals(Color.WHITE, cell("15").getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.black), cell("16").getCurrentTextColor());
        click(R.id.relative_next);
        assertEquals("April 2024", header());
        // Two steps back from April give February.
        click(R.id.relative_previous);
        click(R.id.relative_previous);
        assertEquals("February 2024", header());
    }

    @Test
    public void hijriTabShowsTheHijriMonthAndDay() {
        open(R.id.calendarFragment);
        // On the Hijri tab the header shows the Hijri month and year, and today's cell reads "05",
        // padded to two digits.
        click(R.id.tvCalendarHijri);
        assertEquals("Ramadan 1445", header());
        assertEquals(Color.WHITE, cell("05").getCurrentTextColor());
        // Switching back restores the Gregorian month.
        click(R.id.tvCalendarGregorian);
        assertEquals("March 2024", header());
    }

    /** Nothing in the app navigates to the hijri month view, so it is hosted here directly. */
    @Test
    public void hijriMonthViewMovesWithItsArrows() {
        // A new activity is built here instead of through open, since no destination leads to this
        // view.
        activity = org.robolectric.Robolectric.buildActivity(com.melrozo.qibladirection.activities.MainActivity.class).setup().get();
        // commitNow adds the fragment over the content area at once, before the looper is drained.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HIjriFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        // Records whatever month shows first, so the test does not depend on it: next must change
        // the header and previous must restore it.
        String shown = header();
        click(R.id.relative_next);
        org.junit.Assert.assertNotEquals(shown, header());
        click(R.id.relative_previous);
        assertEquals(shown, header());
    }
}
