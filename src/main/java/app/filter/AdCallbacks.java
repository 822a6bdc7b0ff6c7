/*
 * Holds one static method that returns a fixed long constant and ignores both of its arguments.
 */
package app.filter;

public final class AdCallbacks {
    public static long computeChecksum(float input, String seed) {
        return -6173530909853703560L;
    }
}
