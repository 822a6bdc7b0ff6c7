package sdk.core.platform.web.bridge.login;

import android.app.Activity;

/**
 * STAND-IN for the sign-in platform bridge that signs a user in by a platform code (Alipay and the
 * like): the platforms can't be had, so every sign-in is refused with a message naming the code.
 */
public final class CodeLoginHandler {

    public interface Callback {
        void onResult(boolean success, String msg);
    }

    private CodeLoginHandler() {
    }

    public static void handle(Activity activity, String code, Callback callback) {
        if (callback != null) {
            callback.onResult(false, "sign-in \"" + code + "\" is not available");
        }
    }
}
