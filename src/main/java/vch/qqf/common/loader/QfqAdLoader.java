package vch.qqf.common.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/** The app's ad layer as the kit sees it: preload, splash, feed, interaction and video ads. */
public interface QfqAdLoader {
    void cacheAd(Activity activity, int type, String id);

    void cacheMixVideo(Activity activity, String id, String id2);

    boolean isAdCached(Activity activity, int type, String id);

    void loadInteraction(Activity activity, int type, String id, QfqInteractionCallback listener);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String id, QfqCpuAdCallback listener);

    void loadNativeFeed(Activity activity, int type, ViewGroup adContainer, String id, QfqFeedCallback listener);

    void loadNativeFeed(Activity activity, int type, ViewGroup adContainer, int width, int height, String id, QfqFeedCallback listener);

    void loadVideo(Activity activity, int type, String id, QfqVideoCallback listener);

    void loadVideo(Activity activity, int type, String id, QfqVideoCallback2 listener);

    void loadSplash(Activity activity, ViewGroup adContainer, String id, QfqSplashGoCallback listener);

    void loadFeed(Activity activity, ViewGroup adContainer, String id);

    void loadFeed(Activity activity, ViewGroup adContainer, String id, QfqFeedCallback listener);

    void loadFeed(Activity activity, ViewGroup adContainer, int type, String id, QfqFeedCallback listener);

    void loadVideoWithDialog(Activity activity, int type, String id, String title, int num, String button, QfqVideoCallback listener);

    void loadVideoWithDialog(Activity activity, int type, String id, String text1, String text2, QfqVideoCallback listener);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {
        void onDislike();

        /** The shown ad (the SDK feed ad), after onAdShow(). */
        default <T> void onAdShow(T ad) {
        }
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqVideoCallback {
        void onFinish(boolean rewarded);
    }

    interface QfqVideoCallback2 {
        void onFinish(boolean rewarded);

        void onAdShow();
    }

    interface QfqSplashGoCallback {
        void onAdShow(String code, String type);

        void onClick();

        void onClose();

        void onError();
    }
}
