/*
 * One click listener class serves three unrelated buttons. The type passed to the constructor
 * chooses the behaviour and decides what the two untyped references hold. Type 0 reports a zikar
 * row's position to a callback held by SalahZikarAdapter. Type 1 shares the text of a zikar
 * details screen through a system chooser started from a MainFragment. Any other type runs a
 * NoArgFunction and then closes a Dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.fragment.MainFragment;

import databinding.ZikarDetailsBinding;
import kotlin.jvm.functions.Function1;
import app.functional.NoArgFunction;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Holds the adapter, the details binding or the callback, depending on type. The casts in
     * onClick throw ClassCastException if the pair passed to the constructor does not match the
     * type.
     */
    public final Object first;
    public final Object second;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SalahZikarAdapter salahZikarAdapter = (SalahZikarAdapter) this.first;
                ZikarViewHolder2 zikarViewHolder2 = (ZikarViewHolder2) this.second;
                y1_2.r("this$0", salahZikarAdapter);
                y1_2.r("this$1", zikarViewHolder2);
                Function1 oneArgFunction = (Function1) salahZikarAdapter.getExtra();
                // The holder's layout position: its pre-layout position while a layout is pending.
                int i2 = zikarViewHolder2.getLayoutPosition();
                oneArgFunction.invoke(Integer.valueOf(i2));
                return;
            case 1:
                ZikarDetailsBinding zikarDetailsBinding = (ZikarDetailsBinding) this.first;
                MainFragment fragment = (MainFragment) this.second;
                y1_2.r("$this_apply", zikarDetailsBinding);
                y1_2.r("this$0", fragment);
                String purpose = zikarDetailsBinding.purposeText.getText().toString();
                String hadees = zikarDetailsBinding.hadeesText.getText().toString();
                String writer = zikarDetailsBinding.writerText.getText().toString();
                String translation = zikarDetailsBinding.translationText.getText().toString();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                // The chooser gets one plain-text extra: the builder returned by a2_2.k, then the
                // translation, the literal " \nWriter:" and the writer text.
                StringBuilder parts = a2_2.k("Purpose:", purpose, "\nHadees: ", hadees, "\nTarjam: ");
                parts.append(translation);
                parts.append(" \nWriter:");
                StringBuilder parts2 = parts.append(writer);
                intent.putExtra("android.intent.extra.TEXT", parts2.toString());
                fragment.startActivity(Intent.createChooser(intent, null));
                return;
            // Type 2 and any other value, negative ones too, end up here. The callback runs before
            // dismiss, so the dialog has not been dismissed yet while it runs.
            default:
                Object obj = this.first;
                y1_2.r("$listener", (NoArgFunction) obj);
                Object obj2 = this.second;
                y1_2.r("$myDialog", (Dialog) obj2);
                ((NoArgFunction) obj).invoke();
                ((Dialog) obj2).dismiss();
                return;
        }
    }

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }
}
