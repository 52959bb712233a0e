/*
 * Builds a StaticLayout from settings held in public fields. On API 23 and later it uses
 * StaticLayout.Builder. On older platforms it looks up a hidden StaticLayout constructor by
 * reflection once, caches it and the text direction in static fields, and reuses them on later
 * builds. Any reflection failure surfaces as StaticLayoutException.
 */
package text.layout;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder {
    public static boolean constructorLookedUp;
    public static Constructor<StaticLayout> layoutConstructor;
    public static final int defaultHyphenationFrequency;
    public static TextDirectionHeuristic textDirection = null;
    public CharSequence text;
    public final TextPaint paint;
    public final int width;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public boolean rtl;
    public TextUtils.TruncateAt ellipsize;

    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int width) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        // end starts at the full length, and build later clamps it to the possibly ellipsized
        // text.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationFrequency = defaultHyphenationFrequency;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() throws StaticLayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // Negative widths are clamped to 0 before ellipsizing and layout.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // Single-line text is shortened up front. For example, a 40-character string ellipsized to
        // 12 characters makes the next line cut end from 40 to 12, which keeps the range inside
        // the new text.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(this.text, this.paint, (float) max, this.ellipsize);
        }
        this.end = Math.min(charSequence.length(), this.end);
        if (Build.VERSION.SDK_INT >= 23) {
            // A single RTL line switches to ALIGN_OPPOSITE; the change is stored in the field and
            // persists for later builds.
            if (this.rtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, this.end, this.paint, max);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (this.ellipsize != null) {
                builder.setEllipsize(this.ellipsize);
            }
            builder.setMaxLines(this.maxLines);
            float f = this.spacingAdd;
            // Line spacing is only set when it differs from the defaults of 0 added and a 1.0
            // multiplier.
            if (!(f == 0.0f && this.spacingMult == 1.0f)) {
                builder.setLineSpacing(f, this.spacingMult);
            }
            // Hyphenation only matters when text can wrap, so it is skipped for single-line
            // layouts.
            if (this.maxLines > 1) {
                builder.setHyphenationFrequency(this.hyphenationFrequency);
            }
            return builder.build();
        }
        // Older platforms: use the hidden StaticLayout constructor that takes a text direction and max lines.
        if (!constructorLookedUp) {
            try {
                int i = (!this.rtl || Build.VERSION.SDK_INT < 23) ? 0 : 1;
                textDirection = i != 0 ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                Constructor<StaticLayout> declaredConstructor = StaticLayout.class.getDeclaredConstructor(new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE});
                layoutConstructor = declaredConstructor;
                declaredConstructor.setAccessible(true);
                constructorLookedUp = true;
            } catch (Exception e) {
                throw new StaticLayoutException(e);
            }
        }
        try {
            // The fallback passes fixed spacing of 1.0 and 0, no ellipsize mode, and max as the
            // ellipsized width, so the spacing and ellipsize fields are ignored on this path.
            return (StaticLayout) layoutConstructor.newInstance(new Object[]{charSequence, Integer.valueOf(0), Integer.valueOf(this.end), this.paint, Integer.valueOf(max), this.alignment, textDirection, Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, Integer.valueOf(max), Integer.valueOf(this.maxLines)});
        } catch (Exception e2) {
            throw new StaticLayoutException(e2);
        }
    }

    static {
        // 1 selects normal hyphenation where the setter exists; 0 means none on older platforms.
        defaultHyphenationFrequency = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    }
}
