package app.colorspace;

/**
 * Connects two RGB color spaces.
 */
public final class RgbConnector extends Connector {
    public RgbConnector(RgbColorSpace source, RgbColorSpace target, int intent) {
        // Accepts only RGB spaces and uses the inherited conversion.
        super(source, target, intent);
    }
}
