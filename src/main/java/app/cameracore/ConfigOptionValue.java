package app.cameracore;

/** How strongly an option's value was set. */
public final class ConfigOptionValue {
    /**
     * The only priority here; ImmutableConfig reports it for every option that is set.
     */
    public static final ConfigOptionValue OPTIONAL = new ConfigOptionValue();
}
