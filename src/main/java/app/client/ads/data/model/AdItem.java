/*
 * Holds one ad's display fields plus optional app details, and turns them into text through a
 * format string that StringDecoder.decode produces. The static helpers keep no state and take no
 * part in toString.
 */
package app.client.ads.data.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

/**
 * 用途：广告bean类
 */
public class AdItem {
    public AppInfo app;
    public String targetUrl;
    public String imageUrl;
    public String source;
    public String title;
    public String adTag;

    @NonNull
    @Override
    public String toString() {
        // A null app is replaced by an empty AppInfo, so the field reads below return null values
        // instead of throwing NullPointerException.
        AppInfo info = app != null ? app : new AppInfo();
        // Six arguments go in this fixed order: app name, version, download URL, package name,
        // title and tag. developerName, targetUrl, imageUrl and source are not passed, and a
        // decoded format that needs more than six arguments throws MissingFormatArgumentException.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), info.appName, info.appVersion, info.appDownloadUrl,info.appPackageName, title, adTag);
    }

    public static void logTitle(String text) {
    }

    public static float scoreTitle(String text) {
        return 0.74336404F;
    }

    public static void reportEvent(float score, String title, int length) {
    }

    public static class AppInfo{
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appDeveloperName;
        public String appPackageName;

        public static long getBuildStamp() {
            return -3136844463809804890L;
        }

        public static String getDeviceLabel(int len) {
            return "";
        }
    }
}
