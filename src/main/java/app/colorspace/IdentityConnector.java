package app.colorspace;

/**
 * Connects a color space to itself.
 */
public final class IdentityConnector extends Connector {
    public IdentityConnector(ColorSpace space) {
        // Passes intent 1, while the shared connectors pass 0.
        super(space, space, 1);
    }
}
