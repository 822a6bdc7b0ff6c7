package app.ads3;

import org.json.JSONObject;

/**
 * 配置服务接口
 * 对外暴露配置拉取与监听能力
 */
public interface ConfigService extends SdkService {

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * 拉取配置
     * 
     * @param listener 配置拉取结果回调监听
     */
    void fetchConfig(int timeoutMs, IConfigResponseListener listener);

    /**
     * 清除配置
     */
    void clearConfig();

    /**
     * 添加配置 JSON 监听器
     * 
     * @param listener 配置 JSON 监听器
     */
    void addConfigListener(ConfigJsonListener listener);

    /**
     * 移除配置 JSON 监听器
     * 
     * @param listener 配置 JSON 监听器
     */
    void removeConfigListener(ConfigJsonListener listener);

    /**
     * 按 Key 拉取配置
     * 
     * @param configKey 配置 Key
     * @param listener 配置拉取结果回调监听
     */
    void fetchConfigByKey(String configKey, IConfigResponseListener listener);

    /** The callers' names for addConfigListener / fetchConfig. */
    default void requestConfig(ConfigJsonListener listener) { addConfigListener(listener); }

    default void onConfigReady(ConfigJsonListener listener) { addConfigListener(listener); }

    default void setOnResult(ConfigJsonListener listener) { addConfigListener(listener); }

    default void loadFeed(int timeoutMs, IConfigResponseListener listener) { fetchConfig(timeoutMs, listener); }

    /**
     * 配置拉取结果监听器
     */
    interface IConfigResponseListener {
        /**
         * 配置拉取回调
         */
        void onResponse(String keyOrJson);
    }

    /**
     * 配置 JSON 监听器
     */
    interface ConfigJsonListener {
        /**
         * 配置回调
         * 
         * @param response 配置 JSON 数据
         */
        void onResponse(JSONObject response);
    }
}
