/*
 * Stand-in for the Aliyun one-tap phone sign-in SDK (com.alicom.fusion.auth), which Maven Central
 * does not serve. Written from this app's callers. Sign-in refuses: every token check and every
 * verification scene is reported as failed through the callback the app registered.
 */
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    /** Error code of every refusal. */
    public static final String CODE_UNAVAILABLE = "UNAVAILABLE";

    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;
    private boolean destroyed;

    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        this.token = token;
    }

    /** Registering the callback starts the token check, which is refused. */
    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (callBack != null && !destroyed) {
            callBack.onSDKTokenAuthFailure(token, refusal());
        }
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        if (callBack != null && !destroyed) {
            callBack.onVerifyFailed(refusal(), templateId);
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        destroyed = true;
        callBack = null;
    }

    private static AlicomFusionEvent refusal() {
        return new AlicomFusionEvent(CODE_UNAVAILABLE, "one-tap sign-in is not available");
    }
}
