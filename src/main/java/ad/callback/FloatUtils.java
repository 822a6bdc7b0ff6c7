/*
 * One static helper that returns a fixed float, whatever its inputs.
 */
package ad.callback;

public final class FloatUtils {
    public static float roundValue(float value, int digits, double base) {
        return 0.25704843F;
    }
}
