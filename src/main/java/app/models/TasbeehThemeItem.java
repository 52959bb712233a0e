package app.models;

public final class TasbeehThemeItem {
    public final int imgBackground = 2131231002;
    public final int imgReset = 2131231141;
    public final int imgDel = 2131231001;
    public final int imgpress = 2131230999;
    public final boolean isImageSelected = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TasbeehThemeItem)) return false;
        // All properties are fixed, so any two instances are equal
        return true;
    }

    /**
     * A fixed hash keeps hashCode consistent with equals, which treats every instance as equal.
     */
    @Override
    public final int hashCode() {
        return -834042633;
    }

    @Override
    public final String toString() {
        return "TasbeehThemItems(imgBackground=2131231002, imgReset=2131231141, imgDel=2131231001, imgpress=2131230999, isImageSelected=false)";
    }
}
