package app.color;

/**
 * The default drawing style that drawing nodes share.
 */
public final class PaintStyle {
}
