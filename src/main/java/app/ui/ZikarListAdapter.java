/*
 * Backs a RecyclerView in one of two modes set by the constructor used. Mode 0 shows saved Zikar
 * rows and passes row clicks to ZikarClickListener, which calls value as a Function1. Mode 1 shows
 * a numbered RozaInfo timetable: it formats the sehri and iftari times with
 * LocationKeys.getNameTimeInAm, passing value as a String, and shrinks the am/pm part. The shared
 * value field therefore changes type with the mode.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.list.ItemState;
import app.list.ZikarAdapterWrapper;
import keys.LocationKeys;
import app.models.RozaInfo;
import app.models.Zikar;
import app.ui2.ZikarItemBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public final class ZikarListAdapter extends ZikarAdapterWrapper {
    public final int mode;
    public final Context context;
    public final List items;
    /**
     * Holds the Function1 click callback in mode 0 and, in mode 1, the String from the offset
     * parameter, passed as the second getNameTimeInAm argument.
     */
    public Object value;

    public ZikarListAdapter(Context context, List items, Function1 onItemClick) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = items;
        this.value = onItemClick;
    }

    // Shrinks the text at positions 5..8 (the am/pm marker of a formatted time)
    public static SpannableStringBuilder styleAmPm(String str) {
        // The span end is fixed at 8, so the text must have at least 8 characters or setSpan
        // throws; for "04:12 pm", indexes 5 to 7 are " pm" and are drawn at 70% size.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) str);
        str.indexOf("am");
        spannableStringBuilder.setSpan(new RelativeSizeSpan(0.7f), 5, 8, 0);
        return spannableStringBuilder;
    }

    @Override 
    public final int getItemCount() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                return list.size();
            default:
                // The mode 1 constructor takes only an ArrayList, so this cast holds.
                return ((ArrayList) list).size();
        }
    }

    @Override 
    public final void onBindViewHolder(ItemState itemState, int i) {
        int i2 = this.mode;
        List list = this.items;
        switch (i2) {
            case 0:
                ZikarViewHolder zikarViewHolder = (ZikarViewHolder) itemState;
                Zikar zikarItem = (Zikar) list.get(i);
                ZikarItemBinding zikarItemBinding = zikarViewHolder.binding;
                ((TextView) zikarItemBinding.nameView).setText(zikarItem.zikarName);
                ((TextView) zikarItemBinding.countView).setText(zikarItem.zikarCount);
                ((ConstraintLayout) zikarItemBinding.container).setOnClickListener(new ZikarClickListener(this, zikarItem, i));
                return;
            default:
                RamzanViewHolder ramzanViewHolder = (RamzanViewHolder) itemState;
                Object obj = this.value;
                // Row numbers start at 1, so adapter position 0 shows "1".
                ramzanViewHolder.numberView.setText("" + (i + 1));
                try {
                    // Lets the ParseException handler compile
                    if (false) {
                        throw (ParseException) null;
                    }
                    // value is cast to String here. A ParseException from either time call skips
                    // the setText calls after it, so this row's later fields keep whatever text
                    // they had before.
                    ramzanViewHolder.aftariView.setText(styleAmPm(LocationKeys.getNameTimeInAm(((RozaInfo) ((ArrayList) list).get(i)).iftariTime, (String) obj)));
                    ramzanViewHolder.sehriView.setText(styleAmPm(LocationKeys.getNameTimeInAm(((RozaInfo) ((ArrayList) list).get(i)).sehriTime, (String) obj)));
                    ramzanViewHolder.dateView.setText(((RozaInfo) ((ArrayList) list).get(i)).date);
                    ramzanViewHolder.dayView.setText(((RozaInfo) ((ArrayList) list).get(i)).day);
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override 
    public final ItemState onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.mode) {
            case 0:
                y1_2.r("parent", recyclerView);
                LayoutInflater from = LayoutInflater.from(this.context);
                int i2 = R.layout.saved_zikar_items;
                // The parent is passed so layout params are resolved, but the view is not
                // attached.
                View inflate = from.inflate(i2, recyclerView, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                int i3 = R.id.tvCount;
                // i3 tracks the id being looked up, so the thrown message names the first child
                // view that was missing.
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i3);
                if (textView != null) {
                    i3 = R.id.tvZikarNAme;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i3);
                    if (textView2 != null) {
                        return new ZikarViewHolder(new ZikarItemBinding(constraintLayout, constraintLayout, textView, textView2));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                y1_2.r("parent", recyclerView);
                // Mode 1 inflates with the RecyclerView's own context rather than the stored
                // activity.
                Context context = recyclerView.getContext();
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.ramzan_items, recyclerView, false);
                y1_2.o(inflate2);
                return new RamzanViewHolder(inflate2);
        }
    }

    /**
     * Builds the timetable mode: arrayList must hold RozaInfo items, and str is kept in value for
     * formatting times.
     */
    public ZikarListAdapter(Activity activity, ArrayList arrayList, String str) {
        super();
        this.mode = 1;
        y1_2.r("offset", str);
        this.context = activity;
        this.items = arrayList;
        this.value = str;
    }
}
