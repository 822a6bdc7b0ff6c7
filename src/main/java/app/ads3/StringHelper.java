/*
 * No method here reads its inputs. Each returns one fixed ratio, name, hash code or threshold,
 * whatever it is passed.
 */
package app.ads3;

/**
 * 字符串辅助工具类
 */
public final class StringHelper {

    public static double getRatioValue(long baseTimeout, String tag, boolean error) {
        return 0.8699203778539707;
    }

    public static String getDefaultName() {
        return "bdduamw";
    }

    public static int getHashCode(long ttl, long attempt, double maxBackoff, String tag) {
        return -1261479823;
    }

    public static double getThreshold(int multiplier, String tag, boolean error) {
        return 0.3885672511495665;
    }

}
