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

}
