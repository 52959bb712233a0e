/*
 * A CountDownTimer that ticks every second and writes the remaining time into one of three
 * screens, chosen by type. Type 0 writes to text u of MainFragment, type 1 to the remaining-time
 * text of RamzanCalendar, and any other value to the countdown text of salahFragment. Type 0 and
 * the default format through LocationKeys.formatDuration and show 00:00:00 on finish. Type 1
 * formats here and leaves its text as it was on finish. The owner must be the fragment class that
 * matches the type, or the cast throws ClassCastException.
 */
package app.qibla.handlers;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import keys.LocationKeys;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.fragment.MainFragment;
import com.melrozo.qibladirection.fragment.RamzanCalendar;
import com.melrozo.qibladirection.fragment.salahFragment;

import java.util.Arrays;

public final class CountdownTimerTick extends CountDownTimer {
    public final int type;
    public final Fragment owner;

    /**
     * l is the total length in milliseconds, and the tick interval is fixed at 1000 ms.
     */
    public CountdownTimerTick(long l, Fragment fragment, int n) {
        super(l, 1000L);
        this.type = n;
        this.owner = fragment;
    }

    @Override
    public final void onFinish() {
        switch (type) {
            case 1: {
                return;
            }
            case 0: {
                ((TextView) ((MainFragment) this.owner).getBinding().u).setText("00:00:00");
                return;
            }
            default:
        }
        ((TextView) ((salahFragment) this.owner).getBinding().countdownText).setText("00:00:00");
    }

    @Override
    public final void onTick(long l) {
        switch (type) {
            case 1: {
                // For l = 3,725,000 ms there are 3725 s, giving 1 hour, 125 % 3600 / 60 = 2
                // minutes and 3725 % 60 = 5 seconds, so the text is 01:02:05. Hours do not wrap at
                // 24.
                long l2 = l / 1000L / 3600L;
                long l3 = l / 1000L % 3600L / 60L;
                long l4 = l / 1000L % 60L;
                Object[] objectArray = new Object[3];
                objectArray[0] = l2;
                objectArray[1] = l3;
                objectArray[2] = l4;
                CharSequence charSequence = String.format("%02d:%02d:%02d", Arrays.copyOf(objectArray, objectArray.length));
                y1_2.q("format(format, *args)", charSequence);
                ((TextView) ((RamzanCalendar) this.owner).getBinding().remainingTimeText).setText("Remaining time: " + charSequence);
                return;
            }
            case 0: {
                String string = LocationKeys.formatDuration(l);
                ((TextView) ((MainFragment) this.owner).getBinding().u).setText(string);
                return;
            }
            default:
        }
        String string = LocationKeys.formatDuration(l);
        ((TextView) ((salahFragment) this.owner).getBinding().countdownText).setText(string);
    }
}
