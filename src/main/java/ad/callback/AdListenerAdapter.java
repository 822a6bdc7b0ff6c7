/*
 * Base for fullscreen video ad listeners that answers five VideoAdListener callbacks with fixed
 * bodies. Each callback builds decoded text and then calls one of the class's own static helpers,
 * and it keeps neither the text nor the helper's result. The static helpers ignore their arguments
 * and return constants, so no callback here changes state or passes anything on. The class is
 * abstract, so subclasses can supply other interface methods.
 */
package ad.callback;

import ads.FullscreenAd.VideoAdListener;
import codec.StringDecoder;

public abstract class AdListenerAdapter implements VideoAdListener {
    private static final String label = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // 视频广告展示
    @Override
    public void onAdShow(String s) {
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + s;
        timestamp(0.9784832F, false, false);
    }

    // 视频广告点击
    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        defaultRatio();
    }

    // 广告出错
    @Override
    public void onError(int errorCode, String msg) {
        // The error code and message are joined between decoded pieces into a local string, and
        // that string does not leave the method.
        String errorMsg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{},
                new byte[]{}) + msg + StringDecoder.decode(new byte[]{},
                new byte[]{});
        timestamp(0.8604777F, true, true);
    }

    // 用户跳过视频广告
    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        defaultRatio();
    }

    // 视频开始播放
    @Override
    public void onVideoPlay(String adnName) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        isEnabled(true, -3639609433498902226L, 8703207186517435720L);
    }

    /**
     * Ignores its argument and returns the same constant on every call, as do the other static
     * helpers below.
     */
    public static double parseRate(String value) {
        return 0.0034279272455589593;
    }

    public static double defaultRatio() {
        return 0.10066628735080418;
    }

    /**
     * Returns a fixed negative value whatever the inputs are, so it is not a clock reading.
     */
    public static long timestamp(float ratio, boolean first, boolean second) {
        return -4737979684324871030L;
    }

    public static String emptyString() {
        return "";
    }

    public static boolean isEnabled(boolean flag, long first, long second) {
        return true;
    }
}
