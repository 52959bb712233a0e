package styles;

import com.melrozo.direction.qibladirection.R;

/** SimpleAnalogClock's styleable; its indices are listed in res/values/attrs_clock.xml. */
public final class ClockStyleable {
    /**
     * The same array as R.styleable.SimpleAnalogClock, not a copy.
     */
    public static final int[] attrs = R.styleable.SimpleAnalogClock;
}
