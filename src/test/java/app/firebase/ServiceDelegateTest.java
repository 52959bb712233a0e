package app.firebase;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.gms.internal.measurement.s5_2;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ServiceDelegateTest {
    @Test
    public void signedFieldsAreZigZagEncoded() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ServiceDelegate writer = new ServiceDelegate(new s5_2(bytes));
        // ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so each value is a one-byte varint.
        writer.writeSInt32(1, -1);
        writer.writeSInt32(2, 1);
        writer.writeSInt64(3, -2L);
        // Long.MIN_VALUE zigzags to all 64 bits set: nine 0xFF bytes carry 63 bits, then 0x01.
        writer.writeSInt64(4, Long.MIN_VALUE);
        // Tag (field << 3, varint wire type 0), then the ZigZag value as a varint.
        assertArrayEquals(new byte[] {0x08, 1, 0x10, 2, 0x18, 3, 0x20,
                -1, -1, -1, -1, -1, -1, -1, -1, -1, 1}, bytes.toByteArray());
    }

    @Test
    public void doubleIsWrittenAsFixed64() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeDouble takes the value first and the field number second, unlike the SInt writers.
        new ServiceDelegate(new s5_2(bytes)).writeDouble(1.0, 1);
        // Tag (field 1, wire type 1), then the IEEE bits 0x3FF0000000000000 little-endian.
        assertArrayEquals(new byte[] {0x09, 0, 0, 0, 0, 0, 0, (byte) 0xF0, 0x3F}, bytes.toByteArray());
    }
}
