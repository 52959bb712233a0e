/*
 * Widens the 16 bits of a half into a float by rebuilding its sign, exponent and mantissa.
 */
package app.color;

/**
 * Reads IEEE 754 half-precision floats.
 */
public final class HalfFloats {
    private HalfFloats() {
    }

    public static float toFloat(short half) {
        int bits = half & 0xFFFF;
        int sign = (bits & 0x8000) << 16;
        int exponent = (bits >>> 10) & 0x1F;
        int mantissa = bits & 0x3FF;
        // An all-ones exponent keeps its mantissa, giving infinity or NaN.
        if (exponent == 0x1F) {
            return Float.intBitsToFloat(sign | 0x7F800000 | (mantissa << 13));
        }
        if (exponent == 0) {
            float value = mantissa / 16777216.0f;
            return sign == 0 ? value : -value;
        }
        // Rebiases the exponent from 15 to 127 (+112) and widens the mantissa from 10 to 23 bits,
        // so 0x3C00 becomes 1.0.
        return Float.intBitsToFloat(sign | ((exponent + 112) << 23) | (mantissa << 13));
    }
}
