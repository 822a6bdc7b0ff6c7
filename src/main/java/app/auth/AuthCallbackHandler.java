/*
 * Receives the fusion-auth SDK's callbacks for one scene and sends each outcome either back into
 * the SDK scene or out to an AuthListener through AuthFlow. AuthFlow creates the
 * AlicomFusionBusiness, builds this handler and registers it. After token auth succeeds the scene
 * is started, and verified session ids go to the server through UrlFilter, with replies handled by
 * ServerResultCallback. That callback reads the shared error log and sets reportOnFinish, which
 * later decides whether a template finish reports a failure. Each SDK event's error message is
 * appended to the one log, whose text is what the listener receives on failure or error.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import codec.StringDecoder;

import app.http.Callback2;
import app.http.UrlFilter;

import app.util.ThreadUtils2;

public class AuthCallbackHandler implements AlicomFusionAuthCallBack {
    public final Activity activity;
    public final AlicomFusionBusiness business;
    public final AlicomFusionAuthUICallBack back;
    public final AuthListener listener;
    /**
     * Set true by ServerResultCallback when the server rejects a result, so that a later
     * onTemplateFinish with an unhandled code reports onFailure; cleared on server success.
     */
    private boolean reportOnFinish;
    public final String sceneId;
    /**
     * Gets each event's error message followed by a decoded string; nothing in this class clears
     * it, so it grows for the handler's whole life.
     */
    private final StringBuilder errorLog = new StringBuilder();

    public AuthCallbackHandler(AlicomFusionBusiness business, Activity activity, String sceneId, AlicomFusionAuthUICallBack back, AuthListener listener) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.back = back;
        this.listener = listener;
        checkReady();
        this.reportOnFinish = false;
    }

    /**
     * Static accessor used by ServerResultCallback; it hands back the field itself, so later
     * appends show up in what the caller holds.
     */
    public static StringBuilder getErrorLog(AuthCallbackHandler handler) {
        return handler.errorLog;
    }

    /**
     * Static setter used by ServerResultCallback; it returns the value it was given.
     */
    public static boolean setReportOnFinish(AuthCallbackHandler handler, boolean value) {
        handler.reportOnFinish = value;
        return value;
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent alicomFusionEvent) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkDone();
        String errorCode = alicomFusionEvent.getErrorCode();
        // The scene is stopped before the code is checked, so every branch below starts from a
        // stopped scene and a retry has to start it again.
        this.business.stopSceneWithTemplateId(this.sceneId);
        // Any code outside the four handled ones ends the flow here
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
            String code = StringDecoder.decode(new byte[]{}, new byte[]{});
            checkDone();
            if (!code.equals(errorCode)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(errorCode)) {
                // A failure is reported only after the server has rejected the result; otherwise
                // the finish ends without calling the listener.
                if (this.reportOnFinish) {
                    AuthFlow.resumeAfterFailure(this.business, this.sceneId, this.errorLog.toString(), this.listener);
                }
                recordStep(0.16131985f, false, "");
                return;
            }
        }
        // For the four handled codes the listener decides. A null or non-retryable listener leaves
        // the scene stopped, onCancel returning true keeps it stopped, and false restarts the same
        // scene with the same UI callback.
        if (this.listener != null && this.listener.isRetryable()) {
            if (this.listener.onCancel()) {
                recordStep(0.35649377f, true, "");
                this.business.stopSceneWithTemplateId(this.sceneId);
            } else {
                this.business.startSceneWithTemplateId(this.activity, this.sceneId, this.back);
            }
        }
        checkReady();
        recordStep(0.16131985f, false, "");
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene starts 500 ms later through ThreadUtils2, so the start runs after this
        // callback has returned.
        ThreadUtils2.postDelayed(500L, new Runnable() {
            @Override
            public void run() {
                AuthCallbackHandler.this.business.startSceneWithTemplateId(AuthCallbackHandler.this.activity, AuthCallbackHandler.this.sceneId, AuthCallbackHandler.this.back);
                AuthCallbackHandler.checkReady();
            }
        });
        checkReady();
    }

    /**
     * General auth events are ignored and are not added to the error log.
     */
    @Override
    public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
    }

    /**
     * Token auth failure ends the flow: the scene is stopped, the business instance destroyed, and
     * the listener gets onFailure with the accumulated log through AuthFlow.
     */
    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent alicomFusionEvent) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceEvent(-926773337, -5616829750903494717L, -1543567386, -960840335);
        this.business.stopSceneWithTemplateId(this.sceneId);
        this.business.destory();
        AuthFlow.resumeAfterFailure(this.business, this.sceneId, this.errorLog.toString(), this.listener);
    }

    /**
     * Called when the SDK wants a fresh token; it gets null when consent is still needed, when no
     * credentials are stored, or when the stored token is empty.
     */
    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        return AuthFlow.getAuthToken();
    }

    @Override
    public void onVerifySuccess(String sessionId, String token, AlicomFusionEvent alicomFusionEvent) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkReady();
        // The scene is not continued here; ServerResultCallback continues or fails it once the
        // server answers.
        UrlFilter.getService().requestServer(sessionId, new ServerResultCallback(this, alicomFusionEvent));
        checkReady();
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent alicomFusionEvent, String str) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Continues the scene with false; the listener is not called from this method.
        this.business.continueSceneWithTemplateId(this.sceneId, false);
        traceEvent(1855267998, 4032695319538090254L, -167860125, -493811022);
    }

    @Override
    public void onHalfWayVerifySuccess(String ssid, String sid, AlicomFusionEvent alicomFusionEvent, final HalfWayVerifyResult halfWayVerifyResult) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceEvent(-584035988, 5874105402411858475L, 787955127, -854537461);
        // Answers the SDK through halfWayVerifyResult. The answer is true only when a decoded
        // field of the JSON reply equals a decoded value, and false for any other value, a parse
        // error or a request error.
        UrlFilter.getService().requestServer(sid, new Callback2() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    emptyMessage();
                    if (TextUtils.equals(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        halfWayVerifyResult.verifyResult(true);
                        return;
                    }
                } catch (Throwable unused) {
                    // An unreadable response counts as a failed check
                }
                emptyMessage();
                halfWayVerifyResult.verifyResult(false);
            }

            @Override
            public void onError(int code, String msg, String detail) {
                halfWayVerifyResult.verifyResult(false);
                markStep(0.99693966f, 0.78196436f, true);
            }

            public static void markStep(float param1, float param2, boolean param3) {

            }

            public static String emptyMessage() {
                return "";
            }
        });
    }

    /**
     * Only the message is recorded; the scene is neither continued nor stopped here.
     */
    @Override
    public void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceEvent(127129982, -1637697146317501266L, -129178514, 91465290);
    }

    @Override
    public String onGetPhoneNumberForVerification(String token, AlicomFusionEvent alicomFusionEvent) {
        this.errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returning null supplies no phone number to the SDK, though the message is still logged.
        return null;
    }

    public static void traceEvent(int paramInt1, long paramLong, int paramInt2, int paramInt3) {

    }

    public static boolean checkReady() {
        return true;
    }

    public static boolean recordStep(float paramFloat, boolean paramBoolean, String paramString) {
        return true;
    }

    public static boolean checkDone() {
        return true;
    }
}
