/*
 * Static helpers that ignore their arguments, each returning a fixed constant value.
 */
package app.info;

public class ExtractorHelper {

    public static double gainOf(float e) {
        return 0.5682411622413913;
    }

    public static float clampFloat(float e) {
        return 0.05505097f;
    }

    public static float shiftValue(double ratio, boolean alt, String context, double base) {
        return 0.6947366f;
    }
}
