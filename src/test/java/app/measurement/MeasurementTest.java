/*
 * Tests several measurement pieces: parcel round trips of attributes, events, conditional
 * properties and install referrer records, and the locale tag DeviceInfo builds. It also covers
 * MeasurementScheduler running queued work, and a FlagValue that gives its default on the main
 * thread but reads its source on another thread.
 */
package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.z1_2;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasurementTest {
    /**
     * Writes the value, rewinds to the start and reads it back with the creator; the size check
     * fails the test if the reader consumes more or fewer bytes than were written.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelsReadBackWhatWasWritten() {
        UserAttribute attribute = new UserAttribute("level", "app", 5L, 7L);
        Bundle params = new Bundle();
        params.putDouble("value", 2.5);
        EventParcel event = new EventParcel("purchase", new NumericValueBundle(params), "app", 9L);
        // The null event argument reads back as null, and the last event's 2.5 parameter survives
        // the trip through NumericValueBundle.
        ConditionalProperty property = new ConditionalProperty("owner", "origin", attribute, 1L, true, "trigger", event, 2L, null, 3L, event);

        ConditionalProperty read = (ConditionalProperty) roundTrip(property, ConditionalProperty.CREATOR);

        assertEquals("trigger", read.triggerName);
        assertTrue(read.active);
        assertEquals(7L, read.attribute.getValue());
        // The attribute was given the long 7, so it reads back with type 2 and no double value.
        assertEquals(2, read.attribute.type);
        assertNull(read.attribute.doubleValue);
        assertNull(read.timedOutEvent);
        assertEquals(2.5, read.expiredEvent.params.getValue(), 0.0);
        assertEquals(3L, read.lifetime);
    }

    @Test
    public void installRecordKeepsUnsetOptOutApart() {
        InstallReferrerRecord record = new InstallReferrerRecord("com.example", "", "cpc", 11L, "ref", 6L, 7L, null, false, true,
                "ad", 14L, 15, true, false, "token", Boolean.FALSE, 22L, null, "en", "eu", "agent", true, 29L, 30, "label", 32, 34L,
                "title", "description");

        InstallReferrerRecord read = (InstallReferrerRecord) roundTrip(record, InstallReferrerRecord.CREATOR);

        assertNull(read.source);
        assertEquals(11L, read.installBeginTime);
        // optOut was passed as Boolean.FALSE and must come back as FALSE, not null, so an unset
        // value and false stay apart.
        assertEquals(Boolean.FALSE, read.optOut);
        assertEquals(15, read.attempts);
        assertEquals("description", read.description);
        // An Integer value, unlike the Long used above, makes the UserAttribute constructor throw.
        assertThrows(IllegalArgumentException.class, () -> new UserAttribute("n", "o", 0L, 1));
    }

    @Test
    public void deviceInfoBuildsLocaleTagAndOffset() {
        Locale saved = Locale.getDefault();
        // The default locale is JVM-wide, so it is restored in finally to keep it from leaking
        // into later tests.
        Locale.setDefault(new Locale("PT", "BR"));
        try {
            DeviceInfo info = new DeviceInfo();
            info.initialize();
            // Locale stores the language as pt and the country as BR; the tag joins them with a
            // hyphen and lower-cases both.
            assertEquals("pt-br", info.getLocaleTag());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void schedulerRunsQueuedWorkOnItsThread() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(2);
        MeasurementScheduler scheduler = new MeasurementScheduler(new MeasurementLogger());
        scheduler.enqueue(ran::countDown);
        scheduler.enqueue(ran::countDown);
        // The five-second timeout turns a stalled scheduler into a failure instead of a hung test.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, ResultCodeMap.shortCodes);
    }

    @Test
    public void flagReadsItsSourceOffTheMainThread() throws InterruptedException {
        FlagValue flag = FlagRegistry.register("test.flag", "default", () -> "remote");
        Object[] seen = new Object[2];
        // The static field is set only for this test and reset in finally.
        z1_2.k = new Object();
        try {
            // The test thread is Robolectric's main thread, where the flag gives its default; the
            // worker thread gets the source's value.
            seen[0] = flag.getValue(null);
            Thread worker = new Thread(() -> seen[1] = flag.getValue(null));
            worker.start();
            worker.join();
        } finally {
            z1_2.k = null;
        }
        assertEquals("default", seen[0]);
        assertEquals("remote", seen[1]);
    }
}
