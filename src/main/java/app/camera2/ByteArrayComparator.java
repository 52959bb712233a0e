/*
 * Orders byte arrays: a shorter array comes first, and arrays of equal length compare at their
 * first differing byte, read as signed.
 */
package app.camera2;

import java.util.Comparator;

/**
 * Orders byte arrays by length, then byte by byte.
 */
public final class ByteArrayComparator implements Comparator<byte[]> {
    public final int kind;

    public ByteArrayComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(byte[] first, byte[] second) {
        if (first.length != second.length) {
            return first.length - second.length;
        }
        for (int i = 0; i < first.length; i++) {
            if (first[i] != second[i]) {
                // Bytes compare signed, so {1, 2} against {1, 5} gives 2 - 5 = -3, and 0x80 (-128)
                // sorts before 0x7F (127).
                return first[i] - second[i];
            }
        }
        return 0;
    }
}
