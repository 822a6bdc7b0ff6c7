package app.ads3;

import android.app.Activity;

/**
 * 混合视频服务接口
 */
public interface MixVideoService extends SdkService {

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * 缓存混合视频
     * @param activity 当前 Activity
     */
    void cacheMixVideo(Activity activity, String adId, String vHub);

    /**
     * 预加载视频
     * @param activity 当前 Activity
     */
    void preloadVideo(Activity activity, String adId);

    /**
     * 显示视频
     * @param activity 当前 Activity
     */
    void showVideo(Activity activity, String adId);

    /**
     * 播放视频
     * @param activity 当前 Activity
     */
    void playVideo(Activity activity, String adId);

    /**
     * 暂停视频
     * @param activity 当前 Activity
     */
    void pauseVideo(Activity activity, String adId);

    /**
     * 停止视频
     * @param activity 当前 Activity
     */
    void stopVideo(Activity activity, String adId);

    /**
     * 关闭视频
     * @param activity 当前 Activity
     */
    void closeVideo(Activity activity, String adId);

    /** The main screen's names: a mixed video ad plays as the mix ad, the other as the interstitial. */
    default void openVideoPage(Activity activity, String adId) { playVideo(activity, adId); }

    default void openWebPage(Activity activity, String adId) { stopVideo(activity, adId); }

    /** Loads the placement's rewarded video (showVideo's work). */
    default void showRewardVideo(Activity activity, String adId) { showVideo(activity, adId); }

}
