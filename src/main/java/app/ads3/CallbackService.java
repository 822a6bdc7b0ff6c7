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
        String getRequestId();

        /**
         * 是否可以取消请求
         */
        boolean isCancelable();

        /**
         * 获取请求TAG
         */
        String getTag();

        /**
         * 是否允许重试
         */
        boolean isRetryable();

        /**
         * 失败回调
         */
        void onFailure(int code, String reason, JSONObject respJson);

        /**
         * 响应回调
         */
        void onResponse(JSONObject respJson);

        /**
         * 扩展响应回调
         */
        void onExtResponse(JSONObject respJson);

        /**
         * Gives the runtime class for T. Generics are erased, so T cannot be recovered from the
         * callback otherwise.
         */
        Class<T> getClazz();

        /**
         * 请求失败，已废弃，请使用onFailure(int,String,JSONObject)替代
         */
        @Deprecated
        void onError(String reason);

        /**
         * Deprecated along with onError(String). onFailure(int,String,JSONObject) carries the same
         * code and reason plus the response JSON.
         */
        @Deprecated
        void onError(int code, String reason);

        /**
         * 请求成功
         */
        void onSuccess(T resp);

        /**
         * 请求结束回调 @param success 是否成功
         */
        void onFinish(boolean success);
    }
}
