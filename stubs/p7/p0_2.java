/*
 * Wraps two keys of one private preferences file: absent keys read as null and 0, and each write
 * uses apply, which saves asynchronously.
 */
package p7;

import android.content.Context;
import android.content.SharedPreferences;

// Stand-in for the Play services measurement preferences: the cached install referrer and the
// time it was cached.
public final class p0_2 {
    public final StringPref B0;
    public final LongPref C0;

    public p0_2(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.B0 = new StringPref(prefs, "cached_referrer");
        this.C0 = new LongPref(prefs, "cached_referrer_time");
    }

    public static final class StringPref {
        private final SharedPreferences prefs;
        private final String key;

        StringPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public String a() {
            return prefs.getString(key, null);
        }

        public void c(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static final class LongPref {
        private final SharedPreferences prefs;
        private final String key;

        LongPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public long zza() {
            return prefs.getLong(key, 0L);
        }

        public void a(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
