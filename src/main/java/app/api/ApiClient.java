/*
 * ApiClient implements CallbackService by turning each request into an HttpRequest (a GET in
 * requestAsync, a POST in requestSync) and executing it through a handler built by wrapCallback.
 * Both request methods copy the params, the callback's request id (passed to setMimeType), its tag
 * and its verbose and direct flags onto the request. The handler forwards every event to the
 * caller's RequestCallback. It also keeps the status and nested data object read in onResponse,
 * which onError and onExtResponse use later, so those values exist only once a response has been
 * parsed. onExtResponse also converts that data into a UserState for the AdSdkManager user
 * service.
 */
package app.api;

import android.text.TextUtils;

import app.net.request.HttpRequest;
import user.UserState;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;
import app.ads3.UserService;
import app.ads3.VersionHelper;

import codec.StringDecoder;

import app.core.reward.model.UserInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiClient implements CallbackService {
    /**
     * Returns null when no callback is given. Otherwise it returns a handler created with the
     * callback's getClazz(), holding per-request state in its fields.
     */
    private <T> HttpRequest.ResponseHandler<T> wrapCallback(final CallbackService.RequestCallback<T> requestCallback) {
        if (requestCallback != null) {
            isDisabled();
            return new HttpRequest.ResponseHandler<T>(requestCallback.getClazz()) {

                // Zero until onResponse finds one of the two status keys; onError passes it to
                // onFailure.
                private int status;

                // Stays null until a response carries the data key, and onExtResponse does nothing
                // while it is null.
                private JSONObject data;

                @Override
                public void onError(int i, String errorMsg, String errorBody) {
                    if (requestCallback != null) {
                        JSONObject json = null;
                        checkpoint();
                        if (!TextUtils.isEmpty(errorBody)) {
                            try {
                                json = new JSONObject(errorBody);
                            } catch (JSONException e) {
                                checkpoint();
                                e.printStackTrace();
                                json = new JSONObject();
                                try {
                                    // A body that is not JSON is still handed over as an object,
                                    // with the raw text stored as a single value.
                                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorBody);
                                    checkpoint();
                                } catch (JSONException ee) {
                                    ee.printStackTrace();
                                }
                            }
                        }
                        requestCallback.onError(errorMsg);
                        checkpoint();
                        // The status is whatever an earlier onResponse recorded on this handler,
                        // or 0 if none did.
                        requestCallback.onFailure(status, errorMsg, json);
                    }

                    // The base handling runs after the caller's callbacks, and also when
                    // requestCallback is null.
                    super.onError(i, errorMsg, errorBody);
                }

                @Override
                public void onExtResponse(UserInfo extResponse) {
                    if (data != null) {
                        checkpoint();
                        if (requestCallback != null) {
                            requestCallback.onExtResponse(data);
                        }
                        // The user update is skipped when AdSdkManager returns no user service.
                        UserService userService = AdSdkManager.getUserService();
                        if (userService != null) {
                            checkpoint();
                            userService.setUserInfo(QfqStringUtil.fromJson(data.toString(), UserState.class));
                        }
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    if (requestCallback != null) {
                        requestCallback.onFinish(success);
                    }
                    checkpoint();
                }

                @Override
                public void onResponse(JSONObject json) {
                    if (json != null) {
                        checkpoint();
                        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            status = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (json.has(getKeyName4Status())) {
                            status = json.optInt(getKeyName4Status());
                        }
                        // Data is replaced only when its key is present; optJSONObject yields null
                        // if that value is not an object.
                        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    checkpoint();
                    if (requestCallback != null) {
                        requestCallback.onResponse(json);
                    }
                    // The caller sees the raw JSON before the base class handles it.
                    super.onResponse(json);
                }

                @Override
                public void onSuccess(T value) {
                    if (requestCallback != null) {
                        requestCallback.onSuccess(value);
                    }
                    checkpoint();
                }

                public static int checkpoint() {
                    return -1730389515;
                }
            };
        }
        return null;
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void requestAsync(String domain, String url, JSONObject params, CallbackService.RequestCallback<T> requestCallback) {
        HttpRequest request = HttpRequest.newGet(domain, url);
        isDisabled();
        HttpRequest configured = request.setParams(params).setMimeType(requestCallback == null ? null : requestCallback.getRequestId()).setTag(requestCallback != null ? requestCallback.getTag() : null);
        if (requestCallback != null) {
            isDisabled();
            if (requestCallback.isVerbose()) {
                configured.enableVerbose();
            }
            if (requestCallback.isDirect()) {
                configured.enableDirect();
            }
        }
        configured.execute(wrapCallback(requestCallback));
        fixedToken(0.3616535F, 0.8736958F, 3506061402107854053L, 0.91626996F);
    }

    @Override
    public <T> void requestSync(String domain, String url, JSONObject params, CallbackService.RequestCallback<T> requestCallback) {
        HttpRequest request = HttpRequest.newPost(domain, url);
        fixedToken(0.37021834F, 0.027183533F, -4642989812602195266L, 0.7257858F);
        HttpRequest configured = request.setParams(params).setMimeType(requestCallback == null ? null : requestCallback.getRequestId()).setTag(requestCallback != null ? requestCallback.getTag() : null);
        if (requestCallback != null) {
            isDisabled();
            if (requestCallback.isVerbose()) {
                configured.enableVerbose();
            }
            if (requestCallback.isDirect()) {
                configured.enableDirect();
            }
        }
        fixedToken(0.9544313F, 0.9643331F, 5229919118138373784L, 0.32532656F);
        configured.execute(wrapCallback(requestCallback));
    }

    public static float constantRatio(boolean flag, double value) {
        return 0.47745222F;
    }

    public static long fixedToken(float a, float b, long seed, float mix) {
        return -549289476278936130L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isUnsupported(float a, double b) {
        return false;
    }

    @Override
    public String getName() {
        return VersionHelper.getClassName(this);
    }
}
