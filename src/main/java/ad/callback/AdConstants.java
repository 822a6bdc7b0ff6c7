/*
 * Integer codes for ad formats, grouped in a nested interface so callers share one set of values.
 */
package ad.callback;

public interface AdConstants {
    interface AdType {
        int SPLASH = 1;        // 开屏广告
        int BANNER = 2;        // 横幅广告
        int INTERSTITIAL = 3;   // 插屏广告
        int NATIVE = 4;         // 原生广告
        int REWARD_VIDEO = 5;   // 激励视频广告
    }
}
