/*
 * Records the device's total offset from UTC in minutes and a lowercase language-country tag when
 * collect runs. Both are exposed through getters that call checkInitialized before returning the
 * stored field.
 */
package app.measurement;

import android.accounts.AccountManager;

import androidx.activity.h_2;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends DeviceInfoBase {
    public AccountManager accountManager;
    public String localeTag;
    public long timezoneOffset;
    public Boolean initialized;
    public long lastCheckTime;

    @Override
    public final boolean collect() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Fields 15 and 16 are the zone offset and the daylight saving offset.
        int zoneOffset = calendar.get(15);
        // Zone and daylight saving offsets are summed in milliseconds, then converted to whole
        // minutes, so 3,600,000 plus 3,600,000 gives 120.
        timezoneOffset = timeUnit.convert(calendar.get(16) + zoneOffset, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale englishLocale = Locale.ENGLISH;
        // Lowercasing under the English locale keeps the tag independent of the device's own case
        // rules.
        localeTag = h_2.q(language.toLowerCase(englishLocale), "-", locale.getCountry().toLowerCase(englishLocale)).toString();
        return false;
    }

    public final long getTimezoneOffset() {
        checkInitialized();
        return timezoneOffset;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }

    protected DeviceInfo() {
        super(null);
    }
}
