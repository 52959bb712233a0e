/*
 * Gathers what one ad request asks for: four sets of strings or ids, two extras bundles and
 * numeric options. Being HashSets, the sets start empty and drop duplicate entries.
 */
package ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/** What an ad request asks for. */
public final class AdRequestData {
    public final Set keywords = new HashSet();
    public final Set testDevices = new HashSet();
    public final Set categoryExclusions = new HashSet();
    public final Set neighboringContentUrls = new HashSet();
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public boolean designedForFamilies;
    /**
     * Starts at -1 rather than 0, unlike the other int fields.
     */
    public int childDirectedTreatment = -1;
    public int requestOptions;
    public int requestFlags;
}
