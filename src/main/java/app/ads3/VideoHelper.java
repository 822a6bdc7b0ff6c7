/*
 * Video helpers tied to MixVideoService through getClassName. Volume, ratio, host and timeout are
 * each one fixed value that ignores its arguments, whatever width, version or timestamp is passed,
 * and logVideo does nothing.
 */
package app.ads3;

/**
 * 混合视频服务辅助工具类
 */
public final class VideoHelper {

    public static String getClassName(MixVideoService self) {
        return MixVideoService.class.getName();
    }

    public static float getVideoVolume(int version) {
        return 0.26164216F;
    }

    public static float getVideoRatio(float width) {
        return 0.4398157F;
    }

    public static String getVideoHost(long ts) {
        return "khfeweb";
    }

    public static long getVideoTimeout(float threshold, String tag, long ts) {
        return -4879052531479205421L;
    }

    public static void logVideo(boolean verbose, double value, long ts, int type) {
    }

}
