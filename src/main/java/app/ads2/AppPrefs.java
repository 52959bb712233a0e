/*
 * Reads and writes app settings in one private SharedPreferences file whose name is set in the
 * constructor: a premium flag, a language code, a language-chosen flag and a first-run value. Each
 * accessor opens the file again through the stored Context instead of caching it. Every write uses
 * apply(), so a later read in the same process sees the new value while the disk write finishes in
 * the background.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.activities.SplashActivity;

public final class AppPrefs {
    public final Context context;
    public final String prefsName;
    public final String premiumKey;

    public AppPrefs(Context context) {
        y1_2.r("context", context);
        this.context = context;
        this.prefsName = "qibla_direciion_prefs";
        this.premiumKey = "qibla_premium";
    }

    /**
     * Returns false when the premium key was never written.
     */
    public final Boolean isPremium() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        return prefs.getBoolean(premiumKey, false);
    }

    public final String getLanguageCode() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        String stored = prefs.getString("lang_code", "en");
        // The null check covers a key stored with a null string, so callers always get a code,
        // with "en" as the fallback.
        return stored != null ? stored : "en";
    }

    /**
     * With write true, this stores value under "firsttime". With write false, it only reads that
     * entry and prints it to standard output, ignoring value. A null activity skips the
     * preferences in both modes, so a read then prints with a null stored value.
     */
    public final void saveFirstTimeValue(SplashActivity activity, String value, boolean write) {
        if (write) {
            if (activity != null) {
                SharedPreferences prefs = activity.getSharedPreferences(prefsName, 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("firsttime", value);
                editor.apply();
            }
            return;
        }
        String storedValue = null;
        if (activity != null) {
            SharedPreferences prefs = activity.getSharedPreferences(prefsName, 0);
            storedValue = prefs.getString("firsttime", "");
        }
        String logMessage = androidx.activity.h_2.o("Stored Value: ", storedValue);
        System.out.println(logMessage);
    }

    /**
     * Unboxing premium means a null argument throws before anything is stored.
     */
    public final void setPremium(Boolean premium) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = prefs.edit();
        y1_2.o(premium);
        boolean isPremium = premium;
        editor.putBoolean(premiumKey, isPremium).apply();
    }

    public final SharedPreferences getPrefs() {
        return context.getSharedPreferences(prefsName, 0);
    }

    /** Whether the user has chosen a language yet. */
    public final boolean getisLang() {
        return getPrefs().getBoolean("is_lang", false);
    }

    public final void setLang(boolean chosen) {
        getPrefs().edit().putBoolean("is_lang", chosen).apply();
    }
}
