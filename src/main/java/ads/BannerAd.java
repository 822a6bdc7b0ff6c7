/*
 * Declares a banner ad that loads into a caller-supplied ViewGroup and reports through
 * BannerAdListener, plus a release method.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * 横幅广告接口
 * 定义横幅广告加载的回调接口
 */
public interface BannerAd {

    /**
     * 横幅广告事件监听接口
     * 所有回调方法均在主线程执行，可直接操作 UI
     */
    interface BannerAdListener {

        @MainThread
        void onAdLoaded();

        /** 广告展示成功 */
        @MainThread
        void onAdShow();

        /** 广告被用户点击 */
        @MainThread
        void onAdClicked();

        /** 广告关闭 */
        @MainThread
        void onAdClose();

        /** 广告加载/展示失败 */
        @MainThread
        void onError(int errorCode, String errorMsg);
    }

    /**
     * The listener receives load, show, click, close and error events for this banner.
     */
    void loadInto(ViewGroup container, BannerAdListener listener);

    void release();

}
