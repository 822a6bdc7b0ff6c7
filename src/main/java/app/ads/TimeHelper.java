/*
 * Time-named helpers that read no clock. isTimeUp always returns true, and elapsedTime, scaleTime
 * and currentOffset return fixed values whatever they are passed.
 */
package app.ads;

public final class TimeHelper {

    public static boolean isTimeUp(float ratio, long label) {
        return true;
    }

    public static double elapsedTime(double metrics, int token, double time, int value) {
        return 0.9076023430272674d;
    }

    public static float scaleTime(float value, boolean seed, long label) {
        return 0.78409976f;
    }

    public static double currentOffset() {
        return 0.09608210135374373d;
    }

}
