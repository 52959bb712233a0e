/*
 * Carries an ad request to the ads service as one flat array of 26 values, one for each
 * constructor argument, kept in declaration order.
 */
package ads;

import android.os.Bundle;

import java.util.List;

/** An ad request as sent to the ads service; values holds the constructor's arguments in order. */
public final class AdRequestParcel {
    public final Object[] values;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List keywords, boolean isTestDevice,
            int childDirected, boolean manualImpressions, String publisherId, Object searchParcel, Object location,
            String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions, String requestAgent,
            String requestPackage, boolean designedForFamilies, Object adInfo, int underAgeTag, String maxAdContentRating,
            List neighboringContentUrls, int httpTimeoutMillis, String adString, int publisherPrivacy, int requestFlags) {
        // Primitives are autoboxed into Integer, Long and Boolean, so a reader casts by position:
        // values[0] is the Integer version code, values[1] the Long birthday and values[25] the
        // Integer request flags. Adding or reordering a parameter shifts every later index.
        this.values = new Object[] {versionCode, birthday, extras, gender, keywords, isTestDevice, childDirected,
                manualImpressions, publisherId, searchParcel, location, contentUrl, networkExtras, customTargeting,
                categoryExclusions, requestAgent, requestPackage, designedForFamilies, adInfo, underAgeTag,
                maxAdContentRating, neighboringContentUrls, httpTimeoutMillis, adString, publisherPrivacy, requestFlags};
    }
}
