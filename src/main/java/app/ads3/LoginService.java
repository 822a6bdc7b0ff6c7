package app.ads3;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 第三方登录服务接口
 * 对外暴露各类第三方登录接入能力
 */
public interface LoginService extends SdkService {

    /** 支付宝登录标识 */
    String MINI_PROGRAM_ALIPAY = "alipay";
    /** 微信登录标识 */
    String MINI_PROGRAM_WECHAT = "wechat";
    /** 小程序登录标识 */
    String MINI_PROGRAM_XCX = "xcx";

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * 微信登录
     * @param activity 当前Activity
     * @param callback 登录结果回调
     */
    void loginWithWechat(Activity activity, String code, String authType, SimpleLoginCallback callback);

    /**
     * 小程序登录
     * @param activity 当前Activity
     * @param callback 登录结果回调
     */
    void loginWithCode(Activity activity, int mode, SimpleLoginCallback callback);

    /**
     * 支付宝登录
     * @param activity 当前Activity
     * @param callback 登录结果回调
     */
    void loginWithAlipay(Activity activity, String target, SimpleLoginCallback callback);

    /**
     * 通用登录请求
     * @param activity 当前Activity
     * @param params 登录参数
     * @param headers 请求头
     * @param callback 登录结果回调
     */
    void requestLogin(Activity activity, String url, JSONObject params, Map<String, String> headers, LoginCallback callback);

    /**
     * 登录结果回调接口
     */
    interface LoginCallback {
        /**
         * 登录结果回调
         * @param success 是否成功
         */
        void onLoginResult(boolean success, String msg, String token);
    }

    /**
     * 简单登录结果回调接口
     */
    interface SimpleLoginCallback {
        /**
         * 登录完成回调
         * @param success 是否成功
         */
        void onLoginDone(boolean success, String msg);
    }
}
