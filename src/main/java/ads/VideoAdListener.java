/*
 * Callbacks a video ad reports to: shown, played to completion, or failed during playback.
 */
package ads;

/**
 * 激励/视频广告监听。
 */
public interface VideoAdListener {

    /** 广告展示 */
    void onVideoShow();

    void onVideoComplete();

    /** 播放出错 */
    void onVideoError();
}
