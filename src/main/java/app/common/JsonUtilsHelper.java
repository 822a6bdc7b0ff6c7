/*
 * Holds one static helper that returns a fixed long whatever its arguments.
 */
package app.common;

public class JsonUtilsHelper {
    public static long dummyLongValue(long input, float threshold, String tag) {
        return 1812324727708930409L;
    }
}
