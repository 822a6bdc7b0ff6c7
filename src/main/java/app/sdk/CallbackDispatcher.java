/*
 * Static callback helpers: dispatchFailure and report do nothing with their arguments, and
 * interpolate returns one fixed double.
 */
package app.sdk;

public final  class CallbackDispatcher {
    public static void dispatchFailure(ResultCallback observer, String throwable) {
    }

    public static void report(boolean isPage, String redpacketAmount, float isVideoPage, long Scene) {
    }

    public static double interpolate(long start, double end, double rate, double duration) {
        return 0.40283475201413266;
    }
}
