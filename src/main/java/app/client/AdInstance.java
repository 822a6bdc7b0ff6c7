/*
 * Fetches service access tokens from the app's API host and caches them in the default MMKV store,
 * one entry per numeric type: 1, 2 and 3 map to the keys OCR_TOKEN_KEY, IMG_TOKEN_KEY and
 * COUNT_OBJECT_TOKEN_KEY. requestAccessToken writes the entry as Gson JSON of an AccessTokenBean.
 * getAccessToken and isTokenExpired read the same key back and parse it again. The store is the
 * only state the three methods share, so a token is visible to readers only after a request's
 * onSuccess has run.
 */
package app.client;

import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.AccessTokenBean;

import android.text.TextUtils;

import app.ads3.AdSdkManager;
import app.ads3.CallbackHelper;
import app.ads3.CallbackService;
import callback.FileCallback;
import app.util2.ApiRequest;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * One shared instance is created eagerly by the nested holder class, and the private constructor
 * keeps other code from creating more.
 */
public class AdInstance {
    public static AdInstance getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static AdInstance instance = new AdInstance();

        private InstanceHolder() {

        }

        public static AdInstance getInstance() {
            return instance;
        }
    }

    private AdInstance() {

    }

    /**
     * Sends the flag as the "type" parameter and, on success, stores expires_in and access_token
     * under the key for that flag; a non-null callback hears success or error for each outcome.
     * For a flag outside 1 to 3 nothing is stored, yet the callback still reports success.
     */
    public void requestAccessToken(int flag, FileCallback callback) {
        ApiRequest.ofSecure(AdSdkManager.getHostService().getApiHost(), "Baidu/GetAccessToken")
                .addParam("type", flag)
                .send(new CallbackService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response returns early, so neither the store nor the callback is
                        // touched in that case.
                        if (response == null) {
                            return;
                        }
                        String responseInfo = "response--->" + response;
                        // optInt and optString give 0 and an empty string when a field is missing,
                        // so a reply without a token is still saved.
                        int expiresIn = response.optInt("expires_in");
                        String token = response.optString("access_token");
                        AccessTokenBean accessTokenBean = new AccessTokenBean();
                        accessTokenBean.setExpiresIn(expiresIn);
                        accessTokenBean.setAccess_token(token);
                        String tokenData = GsonUtils.toJson(accessTokenBean);
                        String tokenKey = null;
                        if (flag == 1) {
                            tokenKey = "OCR_TOKEN_KEY";
                        } else if (flag == 2) {
                            tokenKey = "IMG_TOKEN_KEY";
                        } else if (flag == 3) {
                            tokenKey = "COUNT_OBJECT_TOKEN_KEY";
                        }
                        // tokenKey stays null for unknown flags, which skips the write.
                        if (!StringUtils.isEmpty(tokenKey)) {
                            MMKV.defaultMMKV().encode(tokenKey, tokenData);
                        }
                        if (callback != null) {
                            callback.success();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Shows the server's message if there is one, else a fixed text saying the
                        // token could not be fetched.
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtils.showShort(error);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }

                    @Override
                    public void onFailure(int i, String s, JSONObject jsonObject) {
                        // The remaining overrides pass each request event or query to
                        // CallbackHelper, with this callback as the argument.
                        CallbackHelper.notifyResult(this, i, s, jsonObject);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        CallbackHelper.notifyExtResult(this, jsonObject);
                    }

                    @Override
                    public void onError(int i, String s) {
                        CallbackHelper.notifyErrorCode(this, i, s);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        CallbackHelper.notifySuccess(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean b) {
                        CallbackHelper.notifyFinish(this, b);
                    }

                    @Override
                    public boolean isCancelable() {
                        return CallbackHelper.isFinished(this);
                    }

                    @Override
                    public String getRequestId() {
                        return CallbackHelper.getMessage(this);
                    }

                    @Override
                    public boolean isRetryable() {
                        return CallbackHelper.isCancelled(this);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getErrorMessage(this);
                    }
                });

    }

    /**
     * Returns the stored token string for the type, or null when the type is not 1 to 3, nothing
     * is stored, or the stored JSON fails to parse. Expiry is not checked here; isTokenExpired
     * reads it from the same entry.
     */
    public String getAccessToken(int type) {
        String tokenDataStr = null;
        if (type == 1) {
            tokenDataStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            tokenDataStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            tokenDataStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }
        try {
            if (!StringUtils.isEmpty(tokenDataStr)) {
                AccessTokenBean accessTokenBean = GsonUtils.fromJson(tokenDataStr, AccessTokenBean.class);
                if (accessTokenBean != null) {
                    return accessTokenBean.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns false only when an entry exists for the type and the parsed bean says it has not
     * expired; an unknown type, an empty entry or a null bean counts as expired. Unlike
     * getAccessToken, parsing here has no try/catch, so its exceptions reach the caller.
     */
    public boolean isTokenExpired(int type) {
        String tokenDataStr = null;
        if (type == 1) {
            tokenDataStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            tokenDataStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            tokenDataStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }
        if (!StringUtils.isEmpty(tokenDataStr)) {
            AccessTokenBean accessTokenBean = GsonUtils.fromJson(tokenDataStr, AccessTokenBean.class);
            if (accessTokenBean != null && !accessTokenBean.hasExpired()) {
                return false;
            }
        }
        return true;
    }
}
