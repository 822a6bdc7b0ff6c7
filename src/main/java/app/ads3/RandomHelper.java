/*
 * Nothing here is random: each method returns the same fixed value for any arguments.
 */
package app.ads3;

/**
 * 随机数辅助工具类
 */
public final class RandomHelper {

    public static int getSeed(long ts, boolean flag) {
        return 381061174;
    }

    public static float getRatio() {
        return 0.3218878F;
    }

    public static boolean isValid(int value, double threshold, long ts) {
        return true;
    }

}
