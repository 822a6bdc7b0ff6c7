/*
 * Metric and label helpers that ignore their arguments. The two label formatters return an empty
 * string, the score methods return fixed doubles, and isMetricValid always returns false.
 */
package app.ads;

public final class MetricsHelper {

    public static String formatLabel(String value, int ratio, float label) {
        return "";
    }

    public static String labelFor(int label)
    {
      return "";
    }

    public static double scoreValue(long ratio, boolean key, int scores) {
        return 0.9929266902266255d;
    }

    public static double computeMetric(float seed, long value) {
        return 0.11280171439595454d;
    }

    public static boolean isMetricValid(int key, float ratio, double metrics, long index) {
        return false;
    }
}
