/*
 * ConfigService helpers: getClassName returns the interface name, isConfigReady always returns
 * false, and logConfig does nothing.
 */
package app.ads3;

/**
 * 配置服务辅助工具类
 */
public final class ConfigHelper {

    public static String getClassName(ConfigService self) {
        return ConfigService.class.getName();
    }

    public static boolean isConfigReady(long attempt) {
        return false;
    }

    public static void logConfig(String key, boolean state, float value, String extra) {
    }

}
