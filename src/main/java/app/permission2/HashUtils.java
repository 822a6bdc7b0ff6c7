/*
 * Hash helper; hashValue returns one fixed int whatever its arguments.
 */
package app.permission2;

public final class HashUtils {
    public static int hashValue(boolean flag, double value) {
        return -1972444105;
    }
}
