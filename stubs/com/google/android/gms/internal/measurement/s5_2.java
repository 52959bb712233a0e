package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

// Stand-in for the Play services protobuf output: writes tags, varints and little-endian fixed
// values into a byte stream.
public final class s5_2 {
    /** The field writer linked to this output. */
    public Object d;
    private final ByteArrayOutputStream out;

    public s5_2(ByteArrayOutputStream out) {
        this.out = out;
    }

    /** Writes a tag: field number and wire type. */
    public void l0(int fieldNumber, int wireType) {
        k0((fieldNumber << 3) | wireType);
    }

    /** Writes an unsigned 32-bit varint without a tag. */
    public void k0(int value) {
        varint(value & 0xFFFFFFFFL);
    }

    /** Writes an int32 field; negatives take ten bytes, sign-extended as int64. */
    public void e0(int fieldNumber, int value) {
        U(fieldNumber, value);
    }

    /** Writes a uint32 field. */
    public void o0(int fieldNumber, int value) {
        l0(fieldNumber, 0);
        k0(value);
    }

    /** Writes a uint64 field. */
    public void U(int fieldNumber, long value) {
        l0(fieldNumber, 0);
        varint(value);
    }

    /** Writes a fixed32 field. */
    public void T(int fieldNumber, int value) {
        l0(fieldNumber, 5);
        for (int shift = 0; shift < 32; shift += 8) {
            out.write(value >>> shift);
        }
    }

    /** Writes a fixed64 field. */
    public void f0(int fieldNumber, long value) {
        l0(fieldNumber, 1);
        for (int shift = 0; shift < 64; shift += 8) {
            out.write((int) (value >>> shift));
        }
    }

    /** Writes one raw byte. */
    public void R(byte value) {
        out.write(value);
    }

    /** Writes the bytes' length, then the bytes. */
    public void W(q5_2 value) {
        k0(value.a.length);
        out.write(value.a, 0, value.a.length);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
