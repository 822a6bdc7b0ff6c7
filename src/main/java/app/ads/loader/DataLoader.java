/*
 * Answers the ad library's data queries. Ads are never manually switched on, the install is never
 * reported as expired, and the config string comes from ActionHandler.
 */
package app.ads.loader;

import app.analytics.ActionHandler;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoader implements QfqDataLoader {


    /**
     * 是否手动开启广告
     *
     * @return true：手动开启广告，false：关闭广告下发
     */
    @Override
    public boolean isManualAdOpen() {
        // Hard-coded false, so the library never receives a manual override to turn ads on.
        return false;
    }

    /**
     * 是否安装过期
     *
     * @return true:安装过期，false:安装未过期
     */
    @Override
    public boolean isInstallExpired() {
        return false;
    }

    /**
     * 获取配置信息
     *
     * @return 配置字符串
     */
    @Override
    public String getConfig() {
        // Returns whatever ActionHandler.getConfig() provides, without changes.
        return ActionHandler.getConfig();
    }

    public static String configTag(float f) {
        return "";
    }

    public static void noteConfig(String s, float f) {
    }
}
