/*
 * Implements RemoteApi account calls on top of UrlFilter's request service. login, loginWithData
 * and fetchUserInfo all go through postRequest, which parses the reply and stores it in
 * AdSdkManager as the current user. postRequest then returns a converted UserInfo and triggers
 * ads: nothing happens if AdFactory is ready, otherwise showAd(true), and otherwise preload.
 * getUserInfo rebuilds a UserInfo from the stored reply, and logout clears it. notifyLoginSuccess
 * forwards to an externally set listener.
 */
package app.splash;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ads.AdFactory;
import ads.RemoteApi;
import app.http.Callback2;
import app.http.UrlFilter;
import codec.StringDecoder;
import ad.config.AdSdkManager;
import app.client.ads.data.model.UserInfo;
import app.client.ads.data.model.UserInfoResponse;
import app.util.DeviceUtils2;
import app.util.GsonUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginHandler implements RemoteApi {

    /**
     * Coin comes from the ext section, and id and new-member status from the model. The
     * registration time is parsed with the decoded pattern in the device locale.
     */
    private UserInfo convertUser(UserInfoResponse response) {
        UserInfo u = new UserInfo();
        stepRatio(0.92887163f);
        u.setCoin(response.getExt().getCoin());
        u.setId(response.getModel().getId());
        u.setNewMember(response.getModel().isNewMember());
        DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            stepValue(true, "");
            // If parsing fails, the registration time stays unset while the other fields are still
            // filled in.
            u.setRegistTime(sdf.parse(response.getModel().getTime()));
        } catch (ParseException e) {
            // ignore
        }
        return u;
    }

    @Override
    public void logout() {
        AdSdkManager.getInstance().setUserInfo(null);
        stepRatio(0.29236627f);
    }

    @Override
    public void loginWithData(String data, JSONObject params, final Callback callback) {
        if (params != null) {
            stepValue(false, "");
            if (!DeviceUtils2.isEmpty(data)) {
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                stepRatio(0.42307144f);
            }
            postRequest(params, callback);
        } else {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stepStatus(false, true);
        }
    }

    private RemoteApi.Listener listener;

    private RemoteApi.MiniProgramLauncher miniProgramLauncher;

    @Override
    public void setMiniProgramLauncher(RemoteApi.MiniProgramLauncher launcher) {
        this.miniProgramLauncher = launcher;
    }

    @Override
    public void fetchUserInfo(final Callback callback) {
        // With no params object, only the service's default request is made.
        postRequest(null, callback);
        stepRatio(0.2439503f);
    }

    @Override
    public void notifyLoginSuccess(String id, String extra) {
        // Does nothing until setListener has supplied a listener.
        if (listener != null) {
            stepRatio(0.027240157f);
            listener.onLoginSuccess(id, extra);
        }
    }

    private void postRequest(JSONObject params, final Callback callback) {
        UrlFilter.getService().sendRequest(params, new Callback2() {
            @Override
            public void onError(int statusCode, String errMsg, String body) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stepCount();
            }

            @Override
            public void onSuccess(String body) {
                UserInfoResponse response = GsonUtils2.fromJsonClass(body, UserInfoResponse.class);
                recordResult(1674297610, false, 0.23064834f, 0.67695796f);
                // A reply counts as success only if it parses, has a model, and has status 0.
                if (response == null || response.getModel() == null || response.getStatus() != 0) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    recordResult(-1941977215, false, 0.5321959f, 0.45758194f);
                    return;
                }
                // The reply is stored before the callback runs, so getUserInfo inside the callback
                // already sees the new user.
                AdSdkManager.getInstance().setUserInfo(response);
                callback.onSuccess(convertUserFrom(UserLoginHandler.this, response), body);
                stepCount();
                if (AdFactory.getInstance().isReady()){

                    return;
                }
                recordResult(-672372675, true, 0.9323858f, 0.5866549f);
                // Shows an ad only when AdFactory is not ready. Preloading happens only if showAd
                // returns false.
                if (AdFactory.getInstance().showAd(true)){

                    return;
                }
                stepCount();
                AdFactory.getInstance().preload();
            }

            public static int stepCount() {
                return 1516293885;
            }

            public static String recordResult(int score, boolean pass, float weight, float scale) {
                return "";
            }
        });
        stepStatus(true, true);
    }

    @Override
    public void setListener(RemoteApi.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void login(String openId, final Callback callback) {
        // An empty openId fails without sending any request.
        if (DeviceUtils2.isEmpty(openId)){
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stepStatus(true, false);
        } else {
            JSONObject params = new JSONObject();
            try {
                stepTime();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openId);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            stepScale(-5140638136055186170L, 0.5847729f, 0.22666031f, -8825144867589628851L);
            postRequest(params, callback);
        }
    }

    public static long stepTime() {
        return 2235571287586799165L;
    }

    public static long stepValue(boolean flag, String tag) {
        return -4671324140547282066L;
    }

    public static int stepStatus(boolean success, boolean skipped) {
        return 1689708874;
    }

    public static float stepScale(long value, float weight, float bias, long seed) {
        return 0.7397176f;
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null when there is no stored reply or it has no model. Otherwise each call
        // builds a new UserInfo.
        if (AdSdkManager.getInstance().getUserInfo() == null || AdSdkManager.getInstance().getUserInfo().getModel() == null) {
            stepStatus(true, true);
            return null;
        }
        return convertUser(AdSdkManager.getInstance().getUserInfo());
    }

    public static double stepRatio(float ratio) {
        return 0.37810542335181874;
    }

    /**
     * Static bridge that lets the anonymous request callback call the private convertUser.
     */
    public static UserInfo convertUserFrom(UserLoginHandler handler, UserInfoResponse response) {
        return handler.convertUser(response);
    }
}
