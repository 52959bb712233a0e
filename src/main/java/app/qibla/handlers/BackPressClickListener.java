/*
 * A click listener that always sends a back press to its activity. The index fixed at construction
 * picks one of eight branches, 0 to 6 or the default. Each branch reads a static field of a
 * different fragment class into a local, passes the activity to y1_2.r, and then calls
 * onBackPressed. Reading a static field loads and initialises that class if it has not been loaded
 * yet. Apart from this, the visible effect is the same in every branch.
 */
package app.qibla.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.fragment.CompassThemeFragment;
import com.melrozo.qibladirection.fragment.InfoFragment;
import com.melrozo.qibladirection.fragment.MosqueFragment;
import com.melrozo.qibladirection.fragment.QiblaFragment;
import com.melrozo.qibladirection.fragment.TasbeehThemeFragment;
import com.melrozo.qibladirection.fragment.calendarFragment;
import com.melrozo.qibladirection.fragment.salahFragment;
import com.melrozo.qibladirection.fragment.tasbeehFragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final int index;
    public final FragmentActivity activity;

    /**
     * The activity comes first and the index second here. Any int is accepted, and values outside
     * 0 to 6 take the default path.
     */
    public BackPressClickListener(FragmentActivity fragmentActivity, int n) {
        this.index = n;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity = this.activity;
        switch (index) {
            case 6: {
                int n = salahFragment.NO_SELECTION;
                y1_2.r("$this_apply", fragmentActivity);
                fragmentActivity.onBackPressed();
                return;
            }
            case 5: {
                int n = calendarFragment.NONE;
                y1_2.r("$this_apply", fragmentActivity);
                fragmentActivity.onBackPressed();
                return;
            }
            case 4: {
                int n = TasbeehThemeFragment.defaultIndex;
                y1_2.r("$this_apply", fragmentActivity);
                fragmentActivity.onBackPressed();
                return;
            }
            case 3: {
                int n = QiblaFragment.flag;
                y1_2.r("$this_apply", fragmentActivity);
                fragmentActivity.onBackPressed();
                return;
            }
            case 2: {
                int n = MosqueFragment.defaultFlag;
                y1_2.r("$this_apply", fragmentActivity);
                fragmentActivity.onBackPressed();
                return;
            }
            case 1: {
                int n = InfoFragment.defaultFlag;
                y1_2.r("$this_apply", fragmentActivity);
                fragmentActivity.onBackPressed();
                return;
            }
            case 0: {
                int n = CompassThemeFragment.initialIndex;
                y1_2.r("$this_apply", fragmentActivity);
                fragmentActivity.onBackPressed();
                return;
            }
            // Any index other than 0 to 6 falls through to here and reads
            // tasbeehFragment.initialCount instead.
            default:
        }
        int n = tasbeehFragment.initialCount;
        y1_2.r("$this_apply", fragmentActivity);
        fragmentActivity.onBackPressed();
    }
}
