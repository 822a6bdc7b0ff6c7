/*
 * Static helpers that return fixed values or do nothing, whatever their arguments.
 */
package app.cleaner;

public final class TraceUtil {
    public static void logTrace(String tag, int magic, float m1, float m2) {
    }

    public static long traceTotal(float m1, float m2, boolean pred, int magic) {
        return -3604784563298011277L;
    }

    public static float traceRatio(int mark) {
        return 0.18101192f;
    }
}
