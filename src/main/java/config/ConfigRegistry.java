package config;

import java.util.HashMap;
import java.util.Map;

/** Ads flag values set from the server, by flag; unset flags read null. */
public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    /**
     * get returns null for a missing flag, so readers must supply their own default.
     */
    public final Map flags = new HashMap();
}
