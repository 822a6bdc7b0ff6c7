/*
 * Holds shared constants: sixteen strings decoded through StringDecoder when the class first
 * initializes, and sixteen int values, plus a few helpers that return fixed values.
 */
package app.util;

import codec.StringDecoder;

public class Constants {

    /**
     * Each STRING_ value comes from a method call, so it is not a compile-time constant. It is
     * computed at class initialization and read from this class at run time.
     */
    public static final String STRING_1 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_4 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_5 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_6 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_7 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_8 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_9 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_10 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_11 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_12 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_13 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_14 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_15 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String STRING_16 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * These ints are compile-time constants, so Java copies their values into every class that
     * uses them; changing one means recompiling those classes too.
     */
    public static final int INT_1 = 1;
    public static final int INT_2 = 2;
    public static final int INT_3 = 3;
    public static final int INT_4 = 4;
    public static final int INT_5 = 5;
    public static final int INT_6 = 6;
    public static final int INT_7 = 7;
    public static final int INT_8 = 8;
    public static final int INT_0 = 0;
    public static final int INT_22 = 22;
    public static final int INT_15 = 15;
    public static final int INT_28 = 28;
    /**
     * INT_0_ALT, INT_1_ALT, INT_1_BIS and INT_6_ALT hold the same values as INT_0, INT_1 and
     * INT_6, so a check against either name matches the same number.
     */
    public static final int INT_0_ALT = 0;
    public static final int INT_1_ALT = 1;
    public static final int INT_1_BIS = 1;
    public static final int INT_6_ALT = 6;

    /**
     * scaleValue, computeRatio and getTimestamp return fixed values whatever they are passed, and
     * onToggle does nothing; getTimestamp does not read the clock.
     */
    public static double scaleValue(long seed, int bits) {
        return 0.8112917593445494;
    }

    public static void onToggle(boolean enabled) {
    }

    public static float computeRatio(boolean flag, float left, float right) {
        return 0.7285659F;
    }

    public static long getTimestamp() {
        return -5327116008564786262L;
    }
}
