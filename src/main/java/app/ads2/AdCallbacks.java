/*
 * Declares the listener interfaces through which ad events reach app code: splash, interaction,
 * full-screen, reward, video and generic event listeners, each nested here and sharing no state.
 * Most of them are the parameter types of the static dispatch methods in the other classes of this
 * package. RewardAdListener gives every method but onComplete a no-op default, and
 * InteractionListener then supplies onComplete by forwarding to onAdClose, so each of these two,
 * like VideoAdListener, leaves exactly one method to implement.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * 广告回调接口定义
 */
public interface AdCallbacks {

    /**
     * 开屏广告回调
     */
    interface SplashAdListener {
        /**
         * 广告展示成功
         */
        @MainThread
        void onAdShow();
        
        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();
        
        /**
         * 广告展示失败
         */
        @MainThread
        void onError(int error, String msg);
    }

    /**
     * 广告交互事件回调
     */
    interface AdInteractionListener {
        /**
         * 广告展示回调（带额外信息）
         */
        @MainThread
        <T> void onAdShow(T adInfo);
        
        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();
        
        /**
         * 错误回调
         */
        @MainThread
        void onError(int error, String msg);

        void onDislike();

        /**
         * 广告展示回调（已过时）
         * @deprecated 使用 {@link #onAdShow(Object)} 替代
         */
        @Deprecated
        @MainThread
        void onAdShow(int mockCode, String mockMsg);
    }

    /**
     * 插屏广告回调
     */
    interface FullScreenAdListener {
        /**
         * 广告展示成功
         */
        @MainThread
        void onAdShow();
        
        /**
         * 广告关闭
         */
        @MainThread
        void onAdClose();
        
        /**
         * 广告被点击
         */
        @MainThread
        void onAdClicked();
        
        /**
         * 广告缓存准备完成
         */
        @MainThread
        void onReady();
        
        /**
         * 广告展示失败
         */
        @MainThread
        void onError(int error, String msg);
    }

    /**
     * 激励广告回调
     */
    interface RewardAdListener {

        /**
         * The only abstract method of this interface, so every implementation must supply it even
         * though it is deprecated.
         */
        @Deprecated
        void onComplete(boolean success);

        default void onResponse(boolean valid, String mock) {}

        /**
         * 广告展示成功
         */
        @MainThread
        default void onAdShow() {}
        
        /**
         * 广告被点击
         */
        @MainThread
        default void onAdClicked() {}
        
        /**
         * 广告跳过
         */
        default void onSkip() {}
        
        /**
         * 错误回调
         */
        @MainThread
        default void onError(int code, String msg) {}
    }

    /**
     * Interaction-ad listener of the result screens: a reward listener told when the ad closes
     * (the adapter reports the close through onComplete).
     */
    interface InteractionListener extends RewardAdListener {
        /**
         * Receives the flag passed to onComplete unchanged, through the default method below.
         */
        void onAdClose(boolean closed);

        @Override
        default void onComplete(boolean success) { onAdClose(success); }
    }

    /**
     * 视频广告回调
     */
    interface VideoAdListener {
        /**
         * 视频播放回调（带额外信息）
         * @param desc 描述信息
         */
        default void onVideoShow(String desc) {}

        /**
         * 视频跳过
         */
        default void onVideoSkip() {}
        
        /**
         * 广告条点击
         */
        default void onAdVideoBarClick() {}

        default void onRewardVerify() {}

        /**
         * The only abstract method here, so a VideoAdListener can be written as a lambda taking
         * success and msg.
         */
        void onResponse(boolean success, String msg);
    }

    /**
     * Both methods are abstract, so implementers must supply both and no lambda fits this type.
     */
    interface AdEventListener {

        void onEvent(String category, String action, String label);

        void onProgress(int progress);
    }
}
