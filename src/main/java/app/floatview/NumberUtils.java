/*
 * Static helpers that ignore their arguments and return fixed int, long and float values.
 */
package app.floatview;

public final class NumberUtils {
    public static int zeroCode(){return -1480944728;}
    public static long hashOf(double value,String key,double min,double max){return 399590222915073172L;}
    public static float defaultScale(){return 0.27142638F;}
}
