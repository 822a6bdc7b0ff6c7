/*
 * Declares the login and user-info calls the ad layer can make. Asynchronous calls answer through
 * Callback with the parsed UserInfo and the raw body string, or with an error message. getUserInfo
 * returns at once, and Listener is the separate hook for a finished login.
 */
package ads;

import org.json.JSONObject;

import app.client.ads.data.model.UserInfo;

/**
 * The app's login/user-info API as the ad layer sees it (implemented by app.splash.UserLoginHandler,
 * handed out by AdFactory.getRemoteApi()).
 */
public interface RemoteApi {

    void login(String openId, Callback callback);

    void loginWithData(String data, JSONObject params, Callback callback);

    void fetchUserInfo(Callback callback);

    UserInfo getUserInfo();

    void logout();

    void notifyLoginSuccess(String id, String extra);

    void setListener(Listener listener);

    void setMiniProgramLauncher(MiniProgramLauncher launcher);

    interface Callback {
        /**
         * Gives both the parsed user and the raw response body, so a caller can read either one.
         */
        void onSuccess(UserInfo userInfo, String body);

        void onError(String message);
    }

    interface Listener {
        void onLoginSuccess(String id, String extra);
    }

    interface MiniProgramLauncher {
        void launch(String userName, String path);
    }
}
