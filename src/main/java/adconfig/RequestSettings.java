package adconfig;

import java.util.ArrayList;
import java.util.List;

/** The app-wide ad request configuration. */
public final class RequestSettings {
    /**
     * Raw mutable list, shared by every reader of this configuration.
     */
    public final List testDeviceIds = new ArrayList();
    /**
     * -1 marks the tag as unset; underAgeTag uses the same default.
     */
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
    public String maxContentRating;
    public final PublisherPrivacy publisherPrivacy = new PublisherPrivacy();

    /** The publisher's privacy treatment; 0 is the default. */
    public static final class PublisherPrivacy {
        public int value;
    }
}
