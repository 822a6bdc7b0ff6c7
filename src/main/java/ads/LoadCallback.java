package ads;

/**
 * 广告加载回调接口
 * 定义广告加载的成功和失败回调
 */
public interface LoadCallback {

    /** 广告加载成功回调 */
    void onSuccess();

    /** 广告加载失败回调 */
    void onError(int errorCode, String errorMsg);
}
