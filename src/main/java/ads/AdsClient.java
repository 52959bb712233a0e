package ads;

import adconfig.RequestSettings;

/** The ads client; holds the app-wide request configuration. */
public final class AdsClient {
    private static final AdsClient INSTANCE = new AdsClient();
    /**
     * Typed Object and mutable, so readers cast it, and any object may be assigned.
     */
    public Object requestConfiguration = new RequestSettings();

    public static AdsClient getInstance() {
        return INSTANCE;
    }
}
