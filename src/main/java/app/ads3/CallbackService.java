package app.ads3;

import org.json.JSONObject;

/**
 * 回调服务接口
 * 对外暴露带请求体与回调的请求能力
 */
public interface CallbackService extends SdkService {

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * 同步请求
     * 
     * @param json 请求体 JSON
     * @param cb 请求回调
     */
    <T> void requestSync(String tag, String url, JSONObject json, RequestCallback<T> cb);

    /**
     * 异步请求
     * 
     * @param json 请求体 JSON
     * @param cb 请求回调
     */
    <T> void requestAsync(String tag, String url, JSONObject json, RequestCallback<T> cb);

    /**
     * 请求回调接口
     */
    interface RequestCallback<T> {
        /**
         * 获取请求ID
         */
        default String getRequestId() { return null; }

        /**
         * 是否可以取消请求
         */
        default boolean isCancelable() { return false; }

        /**
         * 获取请求TAG
         */
        default String getTag() { return null; }

        /**
         * 是否允许重试
         */
        default boolean isRetryable() { return false; }

        /**
         * 失败回调
         */
        default void onFailure(int code, String reason, JSONObject respJson) { }

        /**
         * 响应回调
         */
        default void onResponse(JSONObject respJson) { }

        /**
         * 扩展响应回调
         */
        default void onExtResponse(JSONObject respJson) { }

        /**
         * Gives the runtime class for T. Generics are erased, so T cannot be recovered from the
         * callback otherwise.
         */
        Class<T> getClazz();

        /**
         * 请求失败，已废弃，请使用onFailure(int,String,JSONObject)替代
         */
        @Deprecated
        default void onError(String reason) { }

        /**
         * Deprecated along with onError(String). onFailure(int,String,JSONObject) carries the same
         * code and reason plus the response JSON.
         */
        @Deprecated
        default void onError(int code, String reason) { }

        /**
         * 请求成功
         */
        default void onSuccess(T resp) { }

        /**
         * 请求结束回调 @param success 是否成功
         */
        default void onFinish(boolean success) { }

        /** 打印请求日志 */
        default boolean isVerbose() { return false; }

        /** http直连（不经广告 SDK 的通道） */
        default boolean isDirect() { return false; }
    }

    /** A RequestCallback to extend where only some of its methods are wanted. */
    abstract class RequestCallbackAdapter<T> implements RequestCallback<T> {
    }
}
