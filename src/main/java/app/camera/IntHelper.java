/*
 * clampInt returns one fixed int and applies no clamping to its arguments.
 */
package app.camera;

public final class IntHelper {

    public static int clampInt(long value, long max, long scale) {
        return 1585119643;
    }
}
