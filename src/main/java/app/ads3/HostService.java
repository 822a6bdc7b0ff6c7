package app.ads3;

import android.app.Activity;
import android.content.Context;

import app.web.WebPageBuilder;

/**
 * 宿主（Host）服务接口
 * 对外暴露宿主配置、地址获取与页面操作能力
 */
public interface HostService extends SdkService {

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * 绑定宿主环境
     * @param context 上下文
     * @param callback 回调接口
     */
    void bindHost(final Context context, final WebPageBuilder callback);

    /**
     * 获取宿主服务器键值
     */
    String getHostKey();

    /**
     * 获取宿主服务器密钥
     */
    String getHostSecret();

    /**
     * 获取宿主服务器域名
     */
    String getHostName();

    /**
     * 获取API端口
     */
    String getHostPort();

    /**
     * 获取协议
     */
    String getHostScheme();

    /**
     * 获取完整宿主地址
     * @param path 请求路径
     * @param isSsl 是否使用HTTPS
     */
    String getHostUrl(String path, boolean isSsl);

    /**
     * 获取版本号
     */
    String getHostVersion();

    /**
     * 获取路径
     */
    String getHostPath();

    /**
     * 获取地区
     */
    String getHostRegion();

    /**
     * 绑定宿主
     * @param context 上下文
     */
    void bindHost(Activity context);

    /**
     * 启动服务
     * @param context 上下文
     */
    void startHost(Activity context);

    /**
     * 重载服务
     * @param context 上下文
     */
    void reloadHost(Activity context);

    /**
     * 隐藏服务
     * @param context 上下文
     */
    void hideHost(Activity context);


    /**
     * 停止服务
     * @param context 上下文
     */
    void stopHost(Activity context);

    /**
     * 打开宿主页面
     * @param context 上下文
     */
    void openHostPage(Activity context);

    /**
     * 关闭宿主页面
     * @param context 上下文
     */
    void closeHostPage(Activity context);

    /**
     * 显示宿主对话框
     * @param context 上下文
     */
    void showHostDialog(Activity context);

    /**
     * 挂载宿主视图
     * @param context 上下文
     */
    void attachHost(Activity context);

    /**
     * 分离宿主视图
     * @param context 上下文
     */
    void detachHost(Activity context);

    /**
     * 刷新宿主
     * @param context 上下文
     */
    void refreshHost(Activity context);

    /**
     * Returned as a String, like getHostPort. Callers needing numbers must parse them. bindHost is
     * overloaded: an Activity alone selects bindHost(Activity), while a Context plus BitmapDecoder
     * selects the callback form.
     */
    String getHostToken();

    /** 接口服务器地址 */
    String getBaseUrl();

    String getHost();

    String getApiHost();

    /** The callers' other names for the API server address. */
    default String getHostContext() { return getBaseUrl(); }

    default String getHostUrl() { return getBaseUrl(); }

    default String getContext() { return getBaseUrl(); }

    default String getAppContext() { return getBaseUrl(); }

    /** 获取宿主类 */
    Class getHostClass();

    /** 按 URI 解析宿主 */
    String resolveHost(String uri);

    /** Opens the page whose address the request holds. */
    default void showDialog(Activity activity, host.HostRequestBuilder request) {
        bindHost(activity, new WebPageBuilder().setUrl(request.getText()));
    }
}
