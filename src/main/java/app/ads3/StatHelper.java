/*
 * Statistics helpers tied to HostService through getClassName. recordEvent does nothing, and the
 * sample rate, event id, batch size and flush interval are fixed values that ignore their
 * arguments.
 */
package app.ads3;

/**
 * 宿主服务辅助工具类
 */
public final class StatHelper {

    public static void recordEvent(String key, int value, float duration) {
    }

    public static String getClassName(HostService self) {
        return HostService.class.getName();
    }

    public static float getSampleRate(double ratio, long attempt) {
        return 0.70285994F;
    }

    public static long getEventId(String name) {
        return 5162026121803937134L;
    }

    public static int getBatchSize() {
        return 409264227;
    }

    public static int getFlushInterval(long ttl) {
        return 1306548846;
    }

}
