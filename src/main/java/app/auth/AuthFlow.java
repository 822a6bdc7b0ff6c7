/*
 * Starts a fusion-auth verification on a background thread and passes the outcomes back to an
 * AuthListener. startVerification reads stored credentials through UrlFilter unless AdSdkManager
 * reports that consent is needed. It then builds and initialises an AlicomFusionBusiness with the
 * app key and token and registers an AuthCallbackHandler on it. The resumeAfter methods, called by
 * that handler and by ServerResultCallback, continue the SDK scene (with true only for success)
 * before telling the listener. getAuthToken rebuilds a token from the same stored credentials when
 * the SDK asks for a refresh.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import ad.config.AdSdkManager;

import app.http.UrlFilter;

import app.util.ThreadUtils2;

public class AuthFlow {
    /**
     * Everything runs on ThreadUtils2's executor. A missing credential (consent pending, nothing
     * stored, empty token or empty key) makes it return without calling the listener.
     */
    public static void startVerification(final Activity activity, final String sceneId, final AuthListener listener, final AlicomFusionAuthUICallBack back) {
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                AuthCredentials credentials = AuthFlow.getCredentials();
                AuthFlow.logMetric(0.29454672f);
                if (credentials == null) {
                    return;
                }
                String authToken = credentials.getAuthToken();
                String appKey = credentials.getAppKey();
                AuthFlow.logEvent(-1728389573051012034L, "", 0.026084843605142405d, 0.5113342046179182d);
                if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(appKey)) {
                    return;
                }
                AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
                AuthFlow.logDuration(-4734898474959675457L);
                alicomFusionAuthToken.setAuthToken(authToken);
                // The handler is registered only after initWithToken, and this method never starts
                // the scene; that happens in the handler's onSDKTokenAuthSuccess.
                AlicomFusionBusiness newInstance = new AlicomFusionBusiness();
                newInstance.initWithToken(activity.getApplicationContext(), appKey, alicomFusionAuthToken);
                AuthFlow.logSample(0.2631028924983937d, 0.6944416450508933d, "", true);
                AuthCallbackHandler auth_handler = new AuthCallbackHandler(newInstance, activity, sceneId, back, listener);
                AuthFlow.logEvent(5430643906260693052L, "", 0.9810629072273134d, 0.9162324590058848d);
                newInstance.setAlicomFusionAuthCallBack(auth_handler);
            }
        });
    }

    public static void resumeAfterFailure(AlicomFusionBusiness business, String sceneId, String changeTitle, AuthListener listener) {
        continueWithFailure(business, sceneId, changeTitle, listener);
    }

    public static void resumeAfterError(AlicomFusionBusiness business, String sceneId, String text, AuthListener listener) {
        continueWithError(business, sceneId, text, listener);
    }

    public static void resumeAfterSuccess(AlicomFusionBusiness business, String sceneId, String codeToken, AuthListener listener) {
        continueWithSuccess(business, sceneId, codeToken, listener);
    }

    /**
     * Overload that passes a null UI callback.
     */
    public static void startVerification(Activity activity, String sceneId, AuthListener listener) {
        startVerification(activity, sceneId, listener, null);
    }

    /**
     * The scene is continued with true before the listener sees the token, so the SDK side
     * advances even when the listener is null.
     */
    private static void continueWithSuccess(AlicomFusionBusiness business, String sceneId, String codeToken, AuthListener listener) {
        business.continueSceneWithTemplateId(sceneId, true);
        logMetric(0.70452243f);
        if (listener != null) {
            listener.onSuccess(codeToken);
        }
    }

    /**
     * Continues with false; logMetric runs only when a listener is present.
     */
    private static void continueWithError(AlicomFusionBusiness business, String sceneId, String text, AuthListener listener) {
        business.continueSceneWithTemplateId(sceneId, false);
        if (listener != null) {
            logMetric(0.96145356f);
            listener.onError(text);
        }
    }

    public static AlicomFusionAuthToken getAuthToken() {
        return buildTokenFromCache();
    }

    /**
     * Gives null unless credentials can be read and hold a non-empty token; the app key is not
     * checked on this path.
     */
    private static AlicomFusionAuthToken buildTokenFromCache() {
        AlicomFusionAuthToken alicomFusionAuthToken = null;
        AuthCredentials credentials = getCredentials();
        if (credentials != null) {
            logEvent(-1998895034443205827L, "", 0.4578318270964242d, 0.9718741115135499d);
            String authToken = credentials.getAuthToken();
            if (!TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                token.setAuthToken(authToken);
                alicomFusionAuthToken = token;
            }
        }
        return alicomFusionAuthToken;
    }

    /**
     * Same order as continueWithError, but the listener gets onFailure; here changeTitle carries
     * the handler's error log text.
     */
    private static void continueWithFailure(AlicomFusionBusiness business, String sceneId, String changeTitle, AuthListener listener) {
        business.continueSceneWithTemplateId(sceneId, false);
        isEnabled(866473694649795590L, 0.595188f);
        if (listener != null) {
            listener.onFailure(changeTitle);
        }
    }

    /**
     * Returns null while consent is needed, without reading stored credentials; callers still
     * null-check the result.
     */
    private static AuthCredentials getCredentials() {
        if (AdSdkManager.getInstance().needsConsent()) {
            logDuration(-406383757357590267L);
            return null;
        } else {
            return UrlFilter.getService().getStoredCredentials();
        }
    }

    public static double logEvent(long paramLong, String paramString, double paramDouble1, double paramDouble2) {
        return 0.8679536382975717d;
    }

    public static double logMetric(float paramFloat) {
        return 0.03853076071467165d;
    }

    public static float logDuration(long paramLong) {
        return 0.15484226f;
    }

    public static double logSample(double paramDouble1, double paramDouble2, String paramString, boolean paramBoolean) {
        return 0.18106470218366533d;
    }

    public static boolean isEnabled(long paramLong, float paramFloat) {
        return false;
    }
}
