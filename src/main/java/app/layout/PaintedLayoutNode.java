/*
 * Defines a LayoutWrapper that holds its own TailNode. When the class loads, it sets up a stroke
 * Paint whose color is the default color converted into the default RGB color space.
 */
package app.layout;

import android.graphics.Paint;

import app.color.ColorDefaults;
import app.color.HalfFloats;
import app.colorspace.ColorModel;
import app.colorspace.ColorSpace;
import app.colorspace.ColorSpaces;
import app.colorspace.Connector;
import app.colorspace.IdentityConnector;
import app.colorspace.RgbColorSpace;
import app.colorspace.RgbConnector;
import app.firebase.CoroutineBuilders;

import com.google.android.gms.internal.play_billing.y1_2;

public final class PaintedLayoutNode extends LayoutWrapper {
    public final TailNode tailNode;

    static {
        // Anti-aliasing, bitmap filtering and dithering are turned on together through a bitwise
        // OR of the Paint flags.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        long color = ColorDefaults.COLOR;
        RgbColorSpace target = ColorSpaces.DEFAULT;
        y1_2.r("colorSpace", target);
        // The low six bits of the packed color select its color space from ColorSpaces.ALL.
        long spaceId = color & 63;
        ColorSpace source = ColorSpaces.ALL[(int) spaceId];
        // Unless y1_2.c(target, source) holds, the color is unpacked and converted into the target
        // space.
        if (!y1_2.c(target, source)) {
            y1_2.r("$this$connect", source);
            // converts the packed color into the target color space
            Connector connector = source == target ? Connector.IDENTITY : source == ColorSpaces.ALTERNATE ? Connector.ALTERNATE : source == target ? new IdentityConnector(source) : ColorModel.same(source.model, ColorModel.DEFAULT) && ColorModel.same(target.model, ColorModel.DEFAULT) ? new RgbConnector((RgbColorSpace) source, target, 0) : new Connector(source, target, 0);
            // Space 0 stores 8-bit channels, with alpha in bits 56 to 63 and red, green and blue
            // in the next three bytes down, each divided by 255; other spaces store red, green and
            // blue as half floats at bits 48, 32 and 16.
            float red = spaceId == 0 ? ((float) CoroutineBuilders.unsignedValue((color >>> 48) & 255)) / 255.0f : HalfFloats.toFloat((short) ((color >>> 48) & 65535));
            float green = spaceId == 0 ? ((float) CoroutineBuilders.unsignedValue((color >>> 40) & 255)) / 255.0f : HalfFloats.toFloat((short) ((color >>> 32) & 65535));
            float blue = spaceId == 0 ? ((float) CoroutineBuilders.unsignedValue((color >>> 32) & 255)) / 255.0f : HalfFloats.toFloat((short) ((color >>> 16) & 65535));
            // Alpha is divided by 255 for space 0 or by 1023 for the 10-bit field at bits 6 to 15,
            // so a full-scale field gives 1.0.
            float alpha = spaceId == 0 ? (float) CoroutineBuilders.unsignedValue((color >>> 56) & 255) : (float) CoroutineBuilders.unsignedValue((color >>> 6) & 1023);
            color = connector.transform(red, green, blue, alpha / (spaceId == 0 ? 255.0f : 1023.0f));
        }
        // The upper 32 bits hold the color as an int; for space 0 with ARGB 0xFF00FF00 they are
        // exactly 0xFF00FF00.
        paint.setColor((int) (color >>> 32));
        paint.setStrokeWidth(1.0f);
        paint.setStyle(Paint.Style.STROKE);
    }

    public PaintedLayoutNode(LayoutNode layoutNode) {
        super(layoutNode);
        y1_2.r("layoutNode", layoutNode);
        this.tailNode = new TailNode();
    }
}
