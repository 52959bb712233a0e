package config;

/** Something that has a use-case config. */
public interface UseCaseConfigHolder {
    /**
     * The returned container's listener list is mutable and shared with its holder.
     */
    OptionsContainer getConfig();
}
