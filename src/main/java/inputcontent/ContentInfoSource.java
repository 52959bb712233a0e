/*
 * Exposes content a keyboard committed: its URI, fallback URI, clip description and underlying
 * content object.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Content committed from a keyboard. */
public interface ContentInfoSource {
    Uri getUri();

    Uri getFallbackUri();

    ClipDescription getDescription();

    Object getContentInfo();
}
