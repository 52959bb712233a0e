/*
 * Shows six compass themes in a RecyclerView, marks the one whose index is saved in shared
 * preferences, and locks the last two for users who are not premium. onCreateViewHolder inflates
 * one item layout that contains both a large card form and a small form. onBindViewHolder shows
 * only one of them, chosen by useCardLayout, which the constructor always sets to true. Each bind
 * reads the saved index again and attaches a CompassThemeClickListener that carries the adapter,
 * the position and the theme, so selection handling lives in that listener.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrozo.direction.qibladirection.databinding.CompassThemeLayoutItemBinding;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.models.CompassTheme;
import app.ads2.AppPrefs;
import app.list.ItemState;
import app.list.ZikarAdapterWrapper;
import androidx.viewbinding.ViewBindings;

public final class CompassThemeAdapter extends ZikarAdapterWrapper {
    /**
     * Used both to inflate items and to read the saved theme index.
     */
    public final Context context;
    public final boolean useCardLayout;
    /**
     * Stored from the constructor. Nothing in this class calls it directly; the adapter instance
     * handed to each CompassThemeClickListener carries it.
     */
    public final Function1 onThemeSelected;
    /**
     * Built once per adapter from the same context and asked on every bind whether the user is
     * premium.
     */
    public final AppPrefs purchaseChecker;
    /**
     * A theme's position in this list is its theme index. The saved index, the click listener and
     * the premium cutoff all compare against it, so reordering the entries changes which themes
     * are locked and which one appears selected.
     */
    public final List<CompassTheme> themes = y1_2.C(new CompassTheme[]{
        new CompassTheme(R.drawable.ic_qf_compass1_bg, R.drawable.ic_qf_compass1_needle, R.drawable.ic_qf_compass1_sel),
        new CompassTheme(R.drawable.ic_qf_compass2_bg, R.drawable.ic_qf_compass2_needle, R.drawable.ic_qf_compass2_sel),
        new CompassTheme(R.drawable.ic_qf_compass3_bg, R.drawable.ic_qf_compass3_needle, R.drawable.ic_qf_compass3_sel),
        new CompassTheme(R.drawable.ic_qf_compass4_bg, R.drawable.ic_qf_compass4_needle, R.drawable.ic_qf_compass4_sel),
        new CompassTheme(R.drawable.ic_qf_compass5_bg, R.drawable.ic_qf_compass5_needle, R.drawable.ic_qf_compass5_sel),
        new CompassTheme(R.drawable.ic_qf_compass6_bg, R.drawable.ic_qf_compass6_needle, R.drawable.ic_qf_compass6_sel)
    });

    @Override
    public final int getItemCount() {
        // Always 6, the size of the fixed theme list.
        return this.themes.size();
    }

    @Override
    public final void onBindViewHolder(ItemState viewHolder, int i) {
        CompassThemeViewHolder compassThemeViewHolder = (CompassThemeViewHolder) viewHolder;
        CompassTheme theme = themes.get(i);
        boolean useCardLayout = this.useCardLayout;
        AppPrefs appPrefs = this.purchaseChecker;
        Context context = this.context;
        CompassThemeLayoutItemBinding binding = compassThemeViewHolder.binding;

        if (useCardLayout) {
            ((ImageView) binding.g).setImageResource(theme.img);
            ((ImageView) binding.h).setImageResource(theme.needleImg);
            ((ImageView) binding.l).setImageResource(theme.imgCompassSelectionItem);
            ((ImageView) binding.j).setVisibility(getCompassTheme(context) == i ? View.VISIBLE : View.GONE);
            ((ConstraintLayout) binding.e).setOnClickListener(new CompassThemeClickListener(this, i, theme, 0));
            ((CardView) binding.c).setVisibility(View.VISIBLE);
            ((ConstraintLayout) binding.d).setVisibility(View.GONE);

            y1_2.o(appPrefs);
            Boolean isPremium = appPrefs.isPremium();
            y1_2.o(isPremium);

            // Positions 4 and 5 are locked for non-premium users: the marker view gets a different
            // image and is forced visible even when that row is not the selected one. At position
            // 3 or below, or for a premium user, it gets the normal image and keeps the visibility
            // set above.
            if (!isPremium && i > 3) {
                ((ImageView) binding.j).setImageResource(2131231004);
                ((ImageView) binding.j).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding.j).setImageResource(2131231149);
            }
        } else {
            ((ImageView) binding.f).setImageResource(theme.img);
            ((ImageView) binding.k).setVisibility(getCompassTheme(context) == i ? View.VISIBLE : View.GONE);
            ((ConstraintLayout) binding.d).setOnClickListener(new CompassThemeClickListener(this, i, theme, 1));

            y1_2.o(appPrefs);
            Boolean isPremium2 = appPrefs.isPremium();
            y1_2.o(isPremium2);

            if (!isPremium2 && i > 3) {
                ((ImageView) binding.k).setImageResource(2131231004);
                ((ImageView) binding.k).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) binding.k).setImageResource(2131231149);
            }

            ((CardView) binding.c).setVisibility(View.GONE);
            ((ConstraintLayout) binding.d).setVisibility(View.VISIBLE);
        }
    }

    // Reads the saved compass theme index, falling back to 0.
    private static int getCompassTheme(Context context) {
        y1_2.r("mContext", context);
        // The file is opened in private mode and read again for every row that is bound.
        SharedPreferences sharedPreferences = context.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);
        y1_2.q("getSharedPreferences(...)", sharedPreferences);
        // getInt throws ClassCastException when the key holds a value that is not an int. The
        // catch turns that into index 0, the same result as a missing key.
        try {
            if (sharedPreferences.contains("compass_theme")) {
                return sharedPreferences.getInt("compass_theme", 0);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public final ItemState onCreateViewHolder(RecyclerView recyclerView, int i) {
        y1_2.r("parent", recyclerView);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.compass_theme_layout_item, recyclerView, false);

        // i2 always holds the id of the view being looked up, so when a lookup returns null the
        // thrown message names that exact view. For example, a layout without imgNeedle fails with
        // the resource name of R.id.imgNeedle.
        int i2 = R.id.cardLarge;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardLarge);
        if (cardView != null) {
            i2 = R.id.clSmall;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clSmall);
            if (constraintLayout != null) {
                i2 = R.id.clTheme;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTheme);
                if (constraintLayout2 != null) {
                    i2 = R.id.imgCompassSmall;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCompassSmall);
                    if (imageView != null) {
                        i2 = R.id.imgItemCompas;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgItemCompas);
                        if (imageView2 != null) {
                            i2 = R.id.imgNeedle;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgNeedle);
                            if (imageView3 != null) {
                                i2 = R.id.imgNeedleSmall;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgNeedleSmall);
                                if (imageView4 != null) {
                                    i2 = R.id.imgSelectedItem;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSelectedItem);
                                    if (imageView5 != null) {
                                        i2 = R.id.imgSelectorSmall;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSelectorSmall);
                                        if (imageView6 != null) {
                                            i2 = R.id.imgSeletionOnCompass;
                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSeletionOnCompass);
                                            if (imageView7 != null) {
                                                // Reached only when all nine child views were found.
                                                CompassThemeLayoutItemBinding binding = new CompassThemeLayoutItemBinding((ConstraintLayout) inflate, cardView, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, 3);
                                                return new CompassThemeViewHolder(binding);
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
        // getResourceName returns the full package:type/entry name used in the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CompassThemeAdapter(Context context, Function1 onThemeSelected) {
        this.context = context;
        // Fixed to true, so every bind takes the card branch.
        this.useCardLayout = true;
        this.onThemeSelected = onThemeSelected;
        this.purchaseChecker = new AppPrefs(context);
    }
}
