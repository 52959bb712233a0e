package app.modifier;

/**
 * The empty modifier that a new layout node starts with.
 */
public final class ModifierDefaults {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ModifierDefaults EMPTY = new ModifierDefaults();

    private ModifierDefaults() {
    }
}
