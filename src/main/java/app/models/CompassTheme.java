/*
 * Immutable value holding three int resource ids for a compass theme, with equals, hashCode and
 * toString built from those three fields plus fixed extras. Equal instances always produce equal
 * hashes, since both methods read the same three ints.
 */
package app.models;

public final class CompassTheme {
    public final int img;
    public final int needleImg;
    public final int imgCompassSelectionItem;

    public CompassTheme(int img, int needleImg, int imgCompassSelectionItem) {
        this.img = img;
        this.needleImg = needleImg;
        this.imgCompassSelectionItem = imgCompassSelectionItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CompassTheme)) return false;
        CompassTheme themeItem = (CompassTheme) obj;
        
        if (this.img != themeItem.img) return false;
        if (this.needleImg != themeItem.needleImg) return false;
        return this.imgCompassSelectionItem == themeItem.imgCompassSelectionItem;
    }

    @Override
    public int hashCode() {
        // Hash folds the three ids in field order, multiplying by 31 between steps, then mixes in
        // a constant and multiplies by 31 once more with no added term, so the result varies only
        // with img, needleImg and imgCompassSelectionItem.
        int result = Integer.hashCode(img);
        result = result * 31 + Integer.hashCode(needleImg);
        result = result * 31 + Integer.hashCode(imgCompassSelectionItem);
        // imgSelected and isImageSelected are fixed values
        result = result * 31 + 2131231149;
        return result * 31;
    }

    @Override
    public String toString() {
        return "ThemeItem(img=" + img + 
               ", needleImg=" + needleImg + 
               ", imgCompassSelectionItem=" + imgCompassSelectionItem + 
               ", imgSelected=2131231149, isImageSelected=false)";
    }
}
