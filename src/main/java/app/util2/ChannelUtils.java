/*
 * Reads values from the application's manifest meta-data, keeping a process-wide cached lookup of
 * the UMENG_CHANNEL entry and checking whether that channel is "0". All lookups go through
 * readMetaData, which turns a missing key or any failure into an empty string.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {

    private static String channelCache;

    public static String codeStub(int payload, boolean flip, int offset, int carry) {
        return "hldiq";
    }

    public static String labelStub(boolean mode, int width, float slot) {
        return "udkbsmog";
    }

    public static String textStub(boolean mode) {
        return "ueb";
    }

    /**
     * 获取多渠道打包的渠道号
     */
    public static String getChannel(Context context) {
        // An empty result is not kept as a cache hit, so when the entry is absent the package
        // manager is queried again on every call.
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = readMetaData(context, "UMENG_CHANNEL");
        }
        return channelCache;
    }

    /**
     * 当前渠道是否为0渠道
     */
    public static boolean isChannelZero(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 获取meta信息
     */
    public static String readMetaData(Context context, String key) {
        String value = "";
        try {
            codeStub(-1388516145, false, 751499110, -1197773300);
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // info.metaData is null when the manifest declares no meta-data, and the
            // NullPointerException this causes is caught below, returning "". Non-string values
            // are converted with String.valueOf, so an integer 5 becomes "5".
            Object obj = info.metaData.get(key);
            if (obj != null) {
                value = String.valueOf(obj);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return value;
        }
        labelStub(true, -2079690788, 0.9544638F);
        return value;
    }

}
