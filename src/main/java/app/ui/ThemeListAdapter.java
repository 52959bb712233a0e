/*
 * Drives a RecyclerView in one of two modes fixed at construction: mode 0 lists Language entries,
 * and any other mode lists TasbeehThemeItem previews. onCreateViewHolder inflates the mode's
 * layout and checks that it has every required view. onBindViewHolder fills the row and attaches a
 * SelectionClickListener or TasbeehThemeClickListener, which reads this adapter's items, context,
 * premium checker and callback. The chosen tasbeeh theme lives only in qibla_finder_prefs, while
 * the chosen language lives in the selected flags of the Language objects.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppPrefs;
import app.binding.DialogBindings;
import app.core.RequestHolder;
import app.list.ItemState;
import app.list.ZikarAdapterWrapper;
import app.models.Language;
import app.models.TasbeehThemeItem;
import views.ViewFinder;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThemeListAdapter extends ZikarAdapterWrapper {
    /**
     * 0 means the language list and any other value means tasbeeh themes; every overridden method
     * switches on it.
     */
    public final int mode;
    public final Context context;
    /**
     * Holds Language objects in mode 0 and TasbeehThemeItem objects otherwise; an item of the
     * wrong type makes binding fail with ClassCastException.
     */
    public final List items;
    /**
     * Receives the chosen Language in mode 0 and the chosen position as an Integer in tasbeeh
     * mode.
     */
    public final Function1 onThemeSelected;
    /**
     * Built from the context here and checked on every bind and tap to decide whether positions
     * above 3 are locked.
     */
    public final AppPrefs premiumChecker;

    public ThemeListAdapter(Context item, List target, Function1 item2, int i) {
        super();
        this.mode = i;
        y1_2.r("context", item);
        y1_2.r("list", target);
        this.context = item;
        this.items = target;
        this.onThemeSelected = item2;
        this.premiumChecker = new AppPrefs(item);
    }

    @Override 
    public final int getItemCount() {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override 
    public final void onBindViewHolder(ItemState itemState, int i) {
        int i2 = this.mode;
        List list = this.items;
        switch (i2) {
            case 0:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) itemState;
                Language language = (Language) list.get(i);
                RequestHolder requestHolder = languageViewHolder.binding;
                ((ImageView) requestHolder.second).setImageResource(language.countryFlag);
                ((TextView) requestHolder.fourth).setText(language.languageName);
                LinearLayout linearLayout = (LinearLayout) requestHolder.third;
                int i4;
                if (language.selected) {
                    i4 = R.drawable.ic_language_selector;
                } else {
                    i4 = R.drawable.ic_language_bg;
                }
                linearLayout.setBackgroundResource(i4);
                ((LinearLayout) requestHolder.third).setOnClickListener(new SelectionClickListener(this, i));
                return;
            default:
                TasbeehThemeViewHolder tasbeehThemeViewHolder = (TasbeehThemeViewHolder) itemState;
                TasbeehThemeItem tasbeehTheme = (TasbeehThemeItem) list.get(i);
                DialogBindings dialogBindings = tasbeehThemeViewHolder.binding;
                ImageView backgroundView = (ImageView) dialogBindings.second;
                // Null check on the item; every theme shows the same preview images
                tasbeehTheme.getClass();
                backgroundView.setImageResource(R.drawable.tasbeeh_bg);
                ((ImageView) dialogBindings.third).setImageResource(R.drawable.tasbeeh_counter);
                ((ImageView) dialogBindings.sixth).setImageResource(R.drawable.tasbeeh_reset);
                ((ImageView) dialogBindings.fifth).setImageResource(R.drawable.tasbeeh_del);
                ((ConstraintLayout) dialogBindings.first).setOnClickListener(new TasbeehThemeClickListener(this, i, tasbeehTheme, tasbeehThemeViewHolder));
                ImageView imageView = (ImageView) dialogBindings.fourth;
                y1_2.r("mContext", this.context);
                // The preference is read on every bind rather than cached, so any row bound after
                // a choice reflects it.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);
                y1_2.q("getSharedPreferences(...)", sharedPreferences);
                int i3;
                // A missing key or any read failure falls back to theme 0, so by default the first
                // row shows the check.
                try {
                    if (sharedPreferences.contains("tasbeeh_theme")) {
                        i3 = sharedPreferences.getInt("tasbeeh_theme", 0);
                    } else {
                        i3 = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    i3 = 0;
                }
                // The check icon shows only on the stored theme's row.
                imageView.setVisibility(i3 == i ? View.VISIBLE : View.GONE);
                AppPrefs appPrefs = this.premiumChecker;
                y1_2.o(appPrefs);
                Boolean valueOf = appPrefs.isPremium();
                y1_2.o(valueOf);
                // For a user without premium, positions 4 and up always show the icon with a
                // different image, overriding the GONE set above; for example, position 5 is
                // visible even when 0 is stored.
                if (!valueOf.booleanValue() && i > 3) {
                    imageView.setImageResource(2131231004);
                    imageView.setVisibility(0);
                    return;
                } else {
                    // Unlocked rows use another image resource and keep the visibility chosen from
                    // the stored theme.
                    imageView.setImageResource(2131231149);
                    return;
                }
        }
    }

    @Override 
    public final ItemState onCreateViewHolder(RecyclerView recyclerView, int i) {
        int i2 = this.mode;
        Context context = this.context;
        switch (i2) {
            case 0:
                y1_2.r("parent", recyclerView);
                // Inflated without attaching, because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_languages, recyclerView, false);
                int i3 = R.id.imgFlag;
                ImageView imageView = (ImageView) ViewFinder.findView(inflate, i3);
                if (imageView != null) {
                    i3 = R.id.llParent;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, i3);
                    if (linearLayout != null) {
                        i3 = R.id.txtName;
                        TextView textView = (TextView) ViewFinder.findView(inflate, i3);
                        if (textView != null) {
                            return new LanguageViewHolder(new RequestHolder((CardView) inflate, imageView, linearLayout, textView));
                        }
                    }
                }
                // i3 holds the id of the last lookup tried, so the message names the first view
                // that was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
            default:
                y1_2.r("parent", recyclerView);
                View inflate2 = LayoutInflater.from(context).inflate(R.layout.tasbeeh_theme_layout, recyclerView, false);
                int i4 = R.id.clTasbeeh;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate2, i4);
                if (constraintLayout != null) {
                    i4 = R.id.imgBackGround;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(inflate2, i4);
                    if (imageView2 != null) {
                        i4 = R.id.imgCOunter;
                        ImageView imageView3 = (ImageView) ViewFinder.findView(inflate2, i4);
                        if (imageView3 != null) {
                            i4 = R.id.imgCheck;
                            ImageView imageView4 = (ImageView) ViewFinder.findView(inflate2, i4);
                            if (imageView4 != null) {
                                i4 = R.id.imgDel;
                                ImageView imageView5 = (ImageView) ViewFinder.findView(inflate2, i4);
                                if (imageView5 != null) {
                                    i4 = R.id.imgReset;
                                    ImageView imageView6 = (ImageView) ViewFinder.findView(inflate2, i4);
                                    if (imageView6 != null) {
                                        i4 = R.id.tvCount;
                                        TextView textView2 = (TextView) ViewFinder.findView(inflate2, i4);
                                        if (textView2 != null) {
                                            // The argument order must line up with the
                                            // DialogBindings fields read in onBindViewHolder and
                                            // TasbeehThemeClickListener, where second is the
                                            // background image and fourth is the check icon.
                                            return new TasbeehThemeViewHolder(new DialogBindings((ConstraintLayout) inflate2, constraintLayout, imageView2, imageView3, imageView4, imageView5, imageView6, textView2, 8));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports a failure the same way as mode 0: i4 names the first required view that
                // was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
        }
    }
}
