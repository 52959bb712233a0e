package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's bit reader over a byte array, most significant bit first: e reads
 * bits, m reads one bit, k skips bits, a tells how many bits are left.
 */
public final class a2_2 {
    public final byte[] data;
    public int position;

    public a2_2(byte[] data) {
        this.data = data;
    }

    public int a() {
        return data.length * 8 - position;
    }

    public int e(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (m() ? 1 : 0);
        }
        return value;
    }

    public void k(int count) {
        position += count;
    }

    public boolean m() {
        boolean bit = (data[position >> 3] & (0x80 >> (position & 7))) != 0;
        position++;
        return bit;
    }
}
