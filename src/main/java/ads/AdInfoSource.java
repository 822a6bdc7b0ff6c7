package ads;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A sign-in platform that app.router.SdkRouter hands a request of its type to (slotId = the app id of
 * the platform, adType = the sign-in type). The platforms are kept in handlers.HandlerRegistry.
 */
public interface AdInfoSource {

    interface Callback {
        void onResult(boolean success, String msg);
    }

    void load(Activity activity, String slotId, int adType, Callback callback);

    void show(Activity activity, String slotId, int adType, Callback callback);

    void close(Activity activity, String slotId, int adType, Callback callback);

    void init(QfqSdkInfo sdkInfo);

    void reset(Activity activity, String slotId, int adType);
}
