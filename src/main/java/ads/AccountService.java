package ads;

import android.app.Activity;

/**
 * Login through the SDK's account dialog (implemented by app.splash.AccountSession).
 */
public interface AccountService {

    void login(Activity activity, int actionType, String actionExtra, LoginCallback callback);

    void logout();

    interface LoginCallback {
        void onLogin(String seed, String result);

        void onDialogClose();
    }
}
