package update;

import android.app.Activity;
import android.text.TextUtils;

import com.client.lib.core.update.model.UpdateBean;
import com.client.lib.core.update.model.UpdateInfo;

import org.json.JSONObject;

import app.http.Callback2;
import app.http.UrlFilter;
import app.ui.UpgradeDialog;

/** Asks the app server for a newer version and shows the upgrade dialog when it names an APK. */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /** manual: the user asked, so a version the server marks as ignorable is offered too. */
    public void checkUpdate(Activity activity, boolean manual) {
        UrlFilter.getService().checkUpdate(new JSONObject(), new Callback2() {
            @Override
            public void onSuccess(String response) {
                try {
                    UpdateBean bean = new UpdateBean();
                    bean.jsonObjToJavaBean(new JSONObject(response));
                    UpdateInfo info = bean.getModel();
                    if (info == null || TextUtils.isEmpty(info.getApk()) || (!manual && info.getIgnore() == 1)) return;
                    activity.runOnUiThread(() -> {
                        if (!activity.isFinishing()) new UpgradeDialog(activity, info).show();
                    });
                } catch (Exception ignored) {
                    // not an update answer: nothing to offer
                }
            }

            @Override
            public void onError(int i, String str, String str2) {
            }
        });
    }
}
