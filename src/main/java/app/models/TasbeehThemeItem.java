/*
 * Theme descriptor whose four drawable ids and selection flag are fixed field initializers, so
 * every instance carries identical values.
 */
package app.models;

import com.melrozo.direction.qibladirection.R;

public final class TasbeehThemeItem {
    public final int imgBackground = R.drawable.tasbeeh_bg;
    public final int imgReset = R.drawable.tasbeeh_reset;
    public final int imgDel = R.drawable.tasbeeh_del;
    public final int imgpress = R.drawable.tasbeeh_counter;
    public final boolean isImageSelected = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TasbeehThemeItem)) return false;
        // All properties are fixed, so any two instances are equal
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is required here because equals treats every instance as equal; any
        // per-instance value would break the hashCode contract.
        return -834042633;
    }

    @Override
    public final String toString() {
        return "TasbeehThemItems(imgBackground=2131231002, imgReset=2131231141, imgDel=2131231001, imgpress=2131230999, isImageSelected=false)";
    }
}
