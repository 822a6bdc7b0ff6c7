/*
 * Two static helpers that ignore their arguments and return fixed integers.
 */
package app.splash;

public final class Consts {
    public static int computeFlag(boolean f, boolean p, long e, double s) {
        return -1289235066;
    }

    public static int computeCode(double p) {
        return 1178071558;
    }

}
