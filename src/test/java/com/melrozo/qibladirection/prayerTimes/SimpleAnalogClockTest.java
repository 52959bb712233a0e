/*
 * Robolectric test that builds SimpleAnalogClock from an attribute set carrying only a
 * minuteHandRotation of 90. It checks that the face and second hand have drawables, the minute
 * hand is turned 90 degrees and the hour and second hands stay at 0. The Koin context is stopped
 * after the test so none carries into the next.
 */
package com.melrozo.qibladirection.prayerTimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.AttributeSet;
import android.widget.ImageView;

import com.melrozo.direction.qibladirection.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SimpleAnalogClockTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void rotationAttributeTurnsItsHand() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.minuteHandRotation, "90")
                .build();
        SimpleAnalogClock clock = new SimpleAnalogClock(RuntimeEnvironment.getApplication(), attrs);
        assertNotNull(((ImageView) clock.findViewById(R.id.face)).getDrawable());
        assertNotNull(clock.secondHand.getDrawable());
        assertEquals(90f, clock.minuteHand.getRotation(), 0f);
        assertEquals(0f, clock.hourHand.getRotation(), 0f);
        assertEquals(0f, clock.secondHand.getRotation(), 0f);
    }
}
