/*
 * Builds two int tables once, at class load, sized from CodeMapper.values for 5 and 7, and fills
 * slots 1 to 4 and 1 to 6 with their own index.
 */
package app.measurement;

import codes.CodeMapper;

// Ordinal lookup tables; entries whose constant is missing at runtime are skipped.
public abstract class ResultCodeMap {
    public static final int[] longCodes;
    public static final int[] shortCodes;

    static {
        // shortCodes[k] ends up equal to k for k from 1 to 4, while slot 0 and any slot past 4
        // keep the default 0.
        int i = CodeMapper.values(5).length;
        shortCodes = new int[i];
        try {
            shortCodes[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            shortCodes[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            shortCodes[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            shortCodes[4] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        // Same scheme: longCodes[k] equals k for k from 1 to 6, and slot 0 and any later slots
        // stay 0.
        int i2 = CodeMapper.values(7).length;
        longCodes = new int[i2];
        try {
            longCodes[1] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            longCodes[2] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            longCodes[3] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            longCodes[4] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            longCodes[5] = 5;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            longCodes[6] = 6;
        } catch (NoSuchFieldError unused10) {
        }
    }
}
