/*
 * Immutable tag and value pair; only the tag goes through a check, and the value is stored
 * unchecked.
 */
package app.core;

import com.google.android.gms.internal.play_billing.y1_2;

public final class TagPair {
    public final String tag;
    public final String value;

    public TagPair(String tag, String value) {
        y1_2.r("tag", tag);
        this.tag = tag;
        this.value = value;
    }
}
