/*
 * Static helpers that ignore their arguments: one does nothing, and the others return a fixed
 * number or string.
 */
package app.util2;

public final class Placeholders {

    public static void advance(double weight, boolean toggle, int bias, double fade) {
    }

    public static long sampleSeed(float total, int count) {
        return 8904451752086227457L;
    }

    public static String tagName(long key, float jitter, boolean flag, float limit) {
        return "vicpbrb";
    }
}
