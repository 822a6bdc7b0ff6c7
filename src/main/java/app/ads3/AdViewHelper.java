/*
 * Static helpers for AdViewService: getClassName returns the interface name, and both report
 * methods do nothing.
 */
package app.ads3;

/**
 * 广告视图服务辅助工具类
 */
public final class AdViewHelper {

    public static String getClassName(AdViewService self) {
        return AdViewService.class.getName();
    }

    public static void reportDelay(long elapsed) {
    }

    public static void reportTick(long ts, float value) {
    }
}
