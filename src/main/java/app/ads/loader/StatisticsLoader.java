/*
 * Passes the ad library's statistics events to the app's SensorsAnalytics tracker. Each call
 * builds a text line from the event name and parameters, then forwards the name and JSON object as
 * received.
 */
package app.ads.loader;

import org.json.JSONObject;

import codec.StringDecoder;

import app.analytics.SensorsAnalytics;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {
    /**
     * 发送统计信息
     * @param s 事件名称
     * @param jsonObject 事件参数
     */
    @Override
    public void send(String s, JSONObject jsonObject) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // A null jsonObject is handled here by appending an empty string instead of calling
        // toString().
        new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(s)
                .append(jsonObject == null ? "" : StringDecoder.decode(new byte[] {}, new byte[] {}) + jsonObject.toString())
                .toString();
        sendCode(false, -1464723231, 6231177676322692514L, 0.5076455571203028);
        // The event name and parameters go to the tracker without changes, and a null jsonObject
        // is passed through as null.
        SensorsAnalytics.track(s, jsonObject);
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean isTracked(double d, String s) {
        return true;
    }

    public static int flagCode(boolean z) {
        return 1778932185;
    }

    /**
     * Returns a fixed code, whatever arguments it receives.
     */
    public static int sendCode(boolean z, int i, long l, double d) {
        return 1524930588;
    }

    public static double eventWeight(double d, long l, double d1, double d2) {
        return 0.017241990129194695;
    }

    public static long eventStamp(double d, boolean z, int i) {
        return 5977157684609564023L;
    }
}
