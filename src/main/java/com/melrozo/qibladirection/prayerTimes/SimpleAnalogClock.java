/*
 * Compound view that inflates a clock layout with a face and three hand images, then styles each
 * one from XML attributes. Each element can take its own drawable, tint and starting rotation, and
 * a bundled drawable is used where none is given. All styling happens once in the constructor.
 * Later changes to the hands are left to other code through the public hand fields.
 */
package com.melrozo.qibladirection.prayerTimes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import styles.ClockStyleable;

import com.melrozo.direction.qibladirection.R;

public class SimpleAnalogClock extends RelativeLayout {
    /**
     * Public and final, assigned once from the inflated layout, so other code can reach the hand
     * views after construction.
     */
    public final AppCompatImageView hourHand;
    public final AppCompatImageView minuteHand;
    public final AppCompatImageView secondHand;

    public SimpleAnalogClock(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0, 0);
        inflate(ctx, R.layout.analog_clock, this);
        AppCompatImageView faceView = findViewById(R.id.face);
        this.hourHand = findViewById(R.id.hour_hand);
        this.minuteHand = findViewById(R.id.minute_hand);
        this.secondHand = findViewById(R.id.second_hand);
        // The fixed indexes below are positions in ClockStyleable.attrs: drawables at 0, 2, 5 and
        // 8, tints at 1, 4, 7 and 10, and rotations at 3, 6 and 9. That array must therefore keep
        // this order and hold at least 11 entries.
        TypedArray a = ctx.getTheme().obtainStyledAttributes(attrs, ClockStyleable.attrs, 0, 0);
        Drawable face = a.getDrawable(0);
        Drawable hour = a.getDrawable(2);
        Drawable minute = a.getDrawable(5);
        Drawable second = a.getDrawable(8);
        // getDrawable returns null for an attribute that is absent, which is what selects the
        // bundled default here and on the next three lines.
        faceView.setImageDrawable(face != null ? face : ctx.getDrawable(R.drawable.clock_face));
        this.hourHand.setImageDrawable(hour != null ? hour : ctx.getDrawable(R.drawable.clock_00_short));
        this.minuteHand.setImageDrawable(minute != null ? minute : ctx.getDrawable(R.drawable.clock_00_long));
        this.secondHand.setImageDrawable(second != null ? second : ctx.getDrawable(R.drawable.clock_00_second));
        // A tint is applied only where one was given (-1 is opaque white, a valid tint)
        int faceTint = a.getColor(1, -1);
        int hourTint = a.getColor(4, -1);
        int minuteTint = a.getColor(7, -1);
        int secondTint = a.getColor(10, -1);
        if (a.hasValue(1)) {
            // setColorFilter with a plain color uses SRC_ATOP, so every visible pixel takes the
            // tint color while keeping its own alpha.
            faceView.setColorFilter(faceTint);
        }
        if (a.hasValue(4)) {
            this.hourHand.setColorFilter(hourTint);
        }
        if (a.hasValue(7)) {
            this.minuteHand.setColorFilter(minuteTint);
        }
        if (a.hasValue(10)) {
            this.secondHand.setColorFilter(secondTint);
        }
        // Rotation is in degrees about the view's pivot, which is its centre by default. The
        // fallback 0 leaves the hand as drawn, and 90 would turn it a quarter turn clockwise.
        this.hourHand.setRotation(a.getFloat(3, 0.0f));
        this.minuteHand.setRotation(a.getFloat(6, 0.0f));
        this.secondHand.setRotation(a.getFloat(9, 0.0f));
        // Recycled once, after the last read; the TypedArray must not be read after this point.
        a.recycle();
    }
}
