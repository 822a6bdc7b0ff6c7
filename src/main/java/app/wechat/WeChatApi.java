/*
 * Wraps the WeChat Open SDK. One static IWXAPI is created and registered on first use, and login
 * sends an authorization request through it. Mini program launches build a new API object on every
 * call instead of using the cached one.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import codec.StringDecoder;

import app.common.ToastUtils2;

public class WeChatApi {

    /**
     * Set only once WeChat is found to be installed. It stays null otherwise, so the next call
     * checks again.
     */
    private static IWXAPI api;

    public WeChatApi() {
        traceLabel(true, true, 0.02283889F);
    }

    public static IWXAPI getApi(Context context, String appId) {
        if (api == null) {
            traceCall(958498503520399795L);
            IWXAPI created = WXAPIFactory.createWXAPI(context, appId, true);
            // When WeChat is missing, a toast is shown and null is returned without caching, so
            // callers must check for null.
            if (!created.isWXAppInstalled()) {
                ToastUtils2.showShort(context,
                        StringDecoder.decode(new byte[]{},
                                             new byte[]{}));
                return null;
            }
            traceLabel(true, true, 0.9601425F);
            api = created;
            created.registerApp(appId);
        }
        return api;
    }

    public static void login(Context context, String appId) {
        if (getApi(context, appId) != null) {
            traceLabel(true, false, 0.051185727F);
            // The app is registered again here, even though getApi already registered it when it
            // created the object.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[]{},
                                            new byte[]{});
            // WeChat returns state unchanged in its auth response. Here it is a decoded prefix
            // followed by the package name.
            req.state = StringDecoder.decode(new byte[]{},
                                             new byte[]{}) + context.getPackageName();
            traceLabel(false, true, 0.80315465F);
            api.sendReq(req);
        }
    }

    public static void launchMiniProgram(Context context, String weChatAppId, String userName, String path) {
        // Uses the two-argument factory. Unlike getApi, it doesn't check that WeChat is installed
        // and doesn't register the app.
        IWXAPI api = WXAPIFactory.createWXAPI(context, weChatAppId);
        traceLabel(true, true, 0.053963065F);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        traceCall(-5483761600881398584L);
        api.sendReq(req);
    }

    /**
     * The trace helpers ignore their arguments. traceCall does nothing and traceLabel returns an
     * empty string.
     */
    public static void traceCall(long value) {}

    public static String traceLabel(boolean first, boolean second, float ratio) {
        return "";
    }
}
