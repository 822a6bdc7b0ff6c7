/*
 * Stand-in for the Aliyun one-tap phone sign-in SDK (com.alicom.fusion.auth), which Maven Central
 * does not serve. Written from this app's callers. Sign-in refuses: every token check and every
 * verification scene is reported as failed through the callback the app registered.
 */
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    void onVerifySuccess(String sessionId, String token, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String ssid, String sid, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifyFailed(AlicomFusionEvent event, String templateId);

    void onTemplateFinish(AlicomFusionEvent event);

    void onAuthEvent(AlicomFusionEvent event);

    String onGetPhoneNumberForVerification(String token, AlicomFusionEvent event);

    void onVerifyInterrupt(AlicomFusionEvent event);
}
