/*
 * Sends WeChat Pay orders. pay checks the order's appid and prepayid, builds an IWXAPI for that
 * app id, checks that WeChat is installed and new enough, registers the app and sends a PayReq
 * filled from the params map. The callback waits in pending until notifyResult hands it the
 * outcome and clears it. A new pay replaces pending, so only the latest order is awaited.
 */
package app.pay;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * WeChat Pay over the WeChat OpenSDK: sends the order to the WeChat app; the answer comes back
 * through the pay callback activity (notifyResult).
 */
public final class AdInstance extends PayHandler {
    private static final AdInstance INSTANCE = new AdInstance();

    private IWXAPI wxApi;
    private PayCallback pending;

    public static AdInstance getInstance() {
        return INSTANCE;
    }

    @Override
    public String getPlatform() {
        return PayHandlerKeys.WECHAT_PAY;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    @Override
    public void pay(Context context, Map<String, String> params, PayCallback callback) {
        String appId = params.get("appid");
        // Only appid and prepayid are checked; the other fields are copied into the request as
        // found, null when absent.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(params.get("prepayid"))) {
            callback.onResult(false, PayCallback.keyH, null);
            return;
        }
        // A new API object is made on every pay and kept for getWxApi.
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        if (!wxApi.isWXAppInstalled()) {
            callback.onResult(false, PayCallback.keyD, null);
            return;
        }
        if (wxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onResult(false, PayCallback.keyK, null);
            return;
        }
        wxApi.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = params.get("partnerid");
        req.prepayId = params.get("prepayid");
        req.nonceStr = params.get("noncestr");
        req.timeStamp = params.get("timestamp");
        req.packageValue = params.get("package");
        req.sign = params.get("sign");
        // pending is stored before sending and cleared again when sendReq returns false, so a
        // later notifyResult finds nothing for a request that was never sent.
        pending = callback;
        if (!wxApi.sendReq(req)) {
            pending = null;
            callback.onResult(false, PayCallback.keyJ, null);
        }
    }

    /** WeChat's answer to the last order sent. */
    public void notifyResult(boolean success, String code, String err) {
        // pending is read and cleared first, so a repeated answer reaches the callback only once.
        // On failure, code "-2" becomes keyE (user_cancel) and any other code becomes keyF
        // (pay_failed). On success the code itself is passed as msgType.
        PayCallback cb = pending;
        pending = null;
        if (cb != null) {
            cb.onResult(success, success ? code : ("-2".equals(code) ? PayCallback.keyE : PayCallback.keyF), err);
        }
    }
}
