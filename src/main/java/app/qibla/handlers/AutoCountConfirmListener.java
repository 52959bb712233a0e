/*
 * Handles the confirm tap of the auto-count dialog on the tasbeeh screen. It checks the text field
 * of the first binding, then the seconds field of the second binding, and on success starts a
 * TimerCoroutine on the main thread. On success the seconds are stored in the fragment's
 * lastTapTime and in shared preferences under "contedValue", any earlier timerJob is cancelled
 * before the new one is launched, the dialog closes, and image l is hidden while image o is shown.
 * On any failure only a short toast appears, and it names which field is wrong.
 */
package app.qibla.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.DialogBindings;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.fragment.tasbeehFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class AutoCountConfirmListener implements View.OnClickListener {
    public final DialogBindings autoCountBinding;
    public final DialogBindings secondsBinding;
    public final tasbeehFragment fragment;
    public final Dialog dialog;

    public AutoCountConfirmListener(DialogBindings dialogBindings, DialogBindings dialogBindings2, tasbeehFragment tasbeehfragment, Dialog dialog) {
        this.autoCountBinding = dialogBindings;
        this.secondsBinding = dialogBindings2;
        this.fragment = tasbeehfragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogBindings dialogBindings = this.autoCountBinding;
        y1_2.r("$bindAutoCountDialog", dialogBindings);
        DialogBindings dialogBindings2 = this.secondsBinding;
        y1_2.r("$this_apply", dialogBindings2);
        tasbeehFragment tasbeehfragment = this.fragment;
        y1_2.r("this$0", tasbeehfragment);
        Dialog dialog = this.dialog;
        y1_2.r("$dialog", dialog);
        EditText editText = (EditText) dialogBindings.third;
        CharSequence text = editText.getText();
        y1_2.q("getText(...)", text);
        Context context;
        String message;
        // An empty first field goes to the else branch and its "Enter Some Value here..." toast.
        if (text.length() > 0) {
            String obj = editText.getText().toString();
            // Only the exact text "0" is refused here, so "00" passes on to the seconds check.
            if (!y1_2.c(obj, "0")) {
                EditText editText2 = (EditText) dialogBindings2.third;
                String obj2 = editText2.getText().toString();
                // Seconds must be a whole number above 0 of at most nine digits; anything else
                // (empty, non-digits, any spelling of zero, too long) gets the "except 0" toast.
                if (obj2.matches("[0-9]{1,9}") && Long.parseLong(obj2) > 0) {
                    String valueOf = editText2.getText().toString();
                    tasbeehfragment.lastTapTime = Long.parseLong(valueOf);
                    if (valueOf.length() > 0) {
                        // The timer takes milliseconds, so "30" becomes 30000 and is handed to
                        // TimerCoroutine together with the fragment.
                        long parseLong = Long.parseLong(valueOf) * 1000;
                        long j = tasbeehfragment.lastTapTime;
                        SharedPreferences sharedPreferences = tasbeehfragment.requireActivity().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);
                        y1_2.q("getSharedPreferences(...)", sharedPreferences);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // At most nine digits, so the seconds fit in an int.
                        edit.putInt("contedValue", (int) j);
                        edit.apply();
                        // Without this cancel, a second confirm would leave the old job running
                        // next to the new one, because the field is then overwritten.
                        Job coroutineJob = tasbeehfragment.timerJob;
                        if (coroutineJob != null) {
                            coroutineJob.cancel(null);
                        }
                        // The scope is built fresh on Dispatchers.Main and is not tied to the
                        // fragment, so stopping the timer depends on cancelling timerJob.
                        tasbeehfragment.timerJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerCoroutine(parseLong, tasbeehfragment));
                        dialog.dismiss();
                        ((ImageView) tasbeehfragment.getBinding().l).setVisibility(View.GONE);
                        ((ImageView) tasbeehfragment.getBinding().o).setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
            // Reached when the first field is "0" or the seconds text fails the
            // digit-and-above-zero check.
            context = tasbeehfragment.requireContext();
            message = "Add Some Value in seconds except 0";
        } else {
            context = tasbeehfragment.requireContext();
            message = "Enter Some Value here...";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
