/*
 * Three static helpers that ignore all their arguments and return fixed constants.
 */
package ad.mediation;

public final class ValueHelper {


    public static float scaleFloat(int min, float frameDurationMs, int i, String itemId) {
        return 0.21810567F;
    }


    public static double toDouble(boolean lastTime, long cachedTime) {
        return 0.6799149610459816;
    }

    public static long toLongBits(double v) {
        return -4231701990245295344L;
    }

}
