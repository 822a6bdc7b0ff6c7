package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 原生广告接口
 * 定义原生广告加载的回调接口
 */
public interface NativeAd2 {

    /**
     * 原生广告事件监听接口
     * 所有回调方法均在主线程执行，可直接操作 UI
     */
    interface NativeAdListener {

        /** 广告展示成功 */
        @MainThread
        void onAdShow();

        /** 广告被用户点击 */
        @MainThread
        void onAdClicked();

        /** 广告加载/展示失败 */
        @MainThread
        void onError(int errorCode, String errorMsg);
    }

    /**
     * The listener must not be null. Unlike showInto, this takes no forceRefresh flag. The
     * listener has no load or close callback, unlike BannerAdListener.
     */
    void loadInto(ViewGroup container, @NonNull NativeAdListener listener);

    /**
     * 显示广告。
     *
     * @param parentView      父容器
     * @param listener        广告事件监听器，不可为 null
     * @param forceRefresh    是否强制刷新广告视图
     */
    void showInto(ViewGroup parentView, @NonNull NativeAdListener listener, boolean forceRefresh);

    /** 销毁广告，释放资源 */
    void destroy();
}
