/*
 * Handles the server's reply for a verified session and decides how the SDK scene and the listener
 * go on. When the JSON holds a decoded data object, any non-empty token is saved with its expiry.
 * A matching status then resumes with success, one other status marks the handler to report on
 * finish and continues the scene with false, and any other status returns with nothing more.
 * Without that object, a matching event code with a false flag gets the same marking. Every
 * remaining path, including parse and request errors, resumes with the accumulated error log.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import codec.StringDecoder;

import app.http.Callback2;
import app.http.UrlFilter;

public class ServerResultCallback implements Callback2 {
    public final AuthCallbackHandler handler;
    public final AlicomFusionEvent event;

    public ServerResultCallback(AuthCallbackHandler authCallbackHandler, AlicomFusionEvent fusionEvent) {
        this.handler = authCallbackHandler;
        this.event = fusionEvent;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            checkPending(0.43371886f);
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                String status = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String token = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordOutcome(-1054811065, "", false);
                if (!TextUtils.isEmpty(token)) {
                    // optInt gives 0 when the expiry field is missing or not numeric, and the
                    // token is saved anyway.
                    int expiry = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    UrlFilter.getService().saveToken(token, expiry);
                }
                recordOutcome(-621295378, "", false);
                if (!TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    notifyFailure("", "", "");
                    if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AuthCallbackHandler.setReportOnFinish(this.handler, true);
                        this.handler.business.continueSceneWithTemplateId(this.handler.sceneId, false);
                    }
                    return;
                } else {
                    // Clearing the flag before success means a later onTemplateFinish will not
                    // report a failure for this session.
                    AuthCallbackHandler.setReportOnFinish(this.handler, false);
                    AuthFlow.resumeAfterSuccess(this.handler.business, this.handler.sceneId, token, this.handler.listener);
                    return;
                }
            }
            checkPending(0.52643305f);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.event.getErrorCode())) {
                // The has check matters because optBoolean gives false for a missing key, which
                // would otherwise look like a rejection.
                if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && !json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    notifyFailure("", "", "");
                    AuthCallbackHandler.setReportOnFinish(this.handler, true);
                    this.handler.business.continueSceneWithTemplateId(this.handler.sceneId, false);
                    return;
                }
            }
        } catch (Throwable unused) {
            checkPending(0.13862878f);
        }
        // Reached on a parse failure or on a reply with no data object that is not the rejection
        // case; the listener gets onError with the handler's log.
        AuthFlow.resumeAfterError(this.handler.business, this.handler.sceneId, AuthCallbackHandler.getErrorLog(this.handler).toString(), this.handler.listener);
    }

    public static boolean checkPending(float paramFloat) {
        return false;
    }

    @Override
    public void onError(int code, String msg, String detail) {
        // Request errors are reported the same way as an unreadable reply.
        AuthFlow.resumeAfterError(this.handler.business, this.handler.sceneId, AuthCallbackHandler.getErrorLog(this.handler).toString(), this.handler.listener);
        checkPending(0.14630103f);
    }

    public static void notifyFailure(String paramString1, String paramString2, String paramString3) {

    }

    public static double recordOutcome(int paramInt, String paramString, boolean paramBoolean) {
        return 0.9130772014928442d;
    }
}
