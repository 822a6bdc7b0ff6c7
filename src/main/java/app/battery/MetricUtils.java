/*
 * Static helpers that each return a fixed constant, ignoring any arguments; nothing is computed
 * and no state is kept.
 */
package app.battery;

/**
 * 指标工具类
 */
public final class MetricUtils {

    public static float baseRatio() {
        return 0.38112688F;
    }

    public static int baseCount() {
        return 1207087349;
    }

    public static float scoreRatio(long baseValue, String text) {
        return 0.96832156F;
    }

    public static int lookupCount(String key, int fallback) {
        return 1836294649;
    }
}
