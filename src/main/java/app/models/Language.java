/*
 * Value holding a language code, display name and flag resource id, plus a mutable selected flag.
 * All four fields, selected included, feed equals and hashCode.
 */
package app.models;

import androidx.activity.h_2;

import com.google.android.gms.internal.play_billing.y1_2;

public final class Language {
    public final String languageCode;  // Language code
    public final String languageName;  // Display name
    public final int countryFlag;
    /**
     * Because selected is part of equals and hashCode, toggling it changes the object's hash; do
     * not flip it while the instance is held in a HashSet or as a HashMap key.
     */
    public boolean selected;           // Selection state

    /**
     * Parameter order is code, flag, name, unlike the field order; every new instance starts
     * unselected.
     */
    public Language(String languageCode, int countryFlag, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.countryFlag = countryFlag;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Language)) return false;
        Language language = (Language) obj;
        return y1_2.c(this.languageCode, language.languageCode) &&
               y1_2.c(this.languageName, language.languageName) &&
               this.countryFlag == language.countryFlag &&
               this.selected == language.selected;
    }

    @Override
    public final int hashCode() {
        int result = this.languageCode.hashCode() * 31;
        result = (h_2.i(this.languageName, result, 31) + this.countryFlag) * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LanguageItem(languageCode=" + this.languageCode +
               ", languageName=" + this.languageName +
               ", countryFlag=" + this.countryFlag +
               ", selected=" + this.selected + ")";
    }
}
