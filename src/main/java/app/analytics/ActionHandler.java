package app.analytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import ad.callback.AdConfig2;
import ad.config.AdSdkManager;
import ads.DialogController;
import ads.SimpleDialog;
import app.ad.manager.AdManager2;
import app.ads.AdConfigChecker;
import app.checkin.CoinManager;
import app.checkin.UserInfo;
import app.client.ads.data.model.AdConfigBean;
import app.client.ads.data.model.WebPageConfig;
import app.client.core.manager.SdkManager;
import app.util.DeviceUtils2;
import app.util2.ChannelUtils;
import app.wechat.WeChatApi;
import framework.lib.sdk.ui.web.base.BaseWebActivity;

/**
 * The app's one entry for user, channel, device and ad-config facts and for the actions that web
 * pages, ads and the account layer ask for (open a page, start WeChat sign-in, show a reward dialog).
 */
public final class ActionHandler {
    private static final String TAG = "ActionHandler";

    private ActionHandler() {
    }

    private static Context app() {
        return Utils.getApp();
    }

    private static UserInfo user() {
        return CoinManager.getInstance().getConfig();
    }

    private static AdConfigBean.AdConfigModel adConfig() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---- the signed-in user (CoinManager keeps the server's user info) ----

    public static String getUserId() {
        UserInfo u = user();
        return u == null ? "" : orEmpty(u.userId);
    }

    public static String getMemberId() {
        return getUserId();
    }

    public static String resolveUserId(String userId) {
        return TextUtils.isEmpty(userId) ? getUserId() : userId;
    }

    public static String getNickname() {
        UserInfo u = user();
        return u == null ? "" : orEmpty(u.nickname);
    }

    public static String getNicknameValue() {
        return getNickname();
    }

    /** The WeChat open id is kept by the server only; the app has none to give. */
    public static String getOpenIdValue() {
        return "";
    }

    public static boolean isVipUser() {
        return app.client.UserManager.getInstance().isVipUser();
    }

    /** No age limit applies in this app. */
    public static int getAgeLimitValue() {
        return 0;
    }

    public static String getRegionValue() {
        return Locale.getDefault().getCountry();
    }

    /** Tokens are not refreshed on the client: the given one stays in use. */
    public static String fetchRefreshToken(String token) {
        return token;
    }

    /** Retry count of a request kind: the caller's default, as no remote override exists. */
    public static int getCount(int def) {
        return def;
    }

    /** Per-user key part (for "done once" flags). */
    public static String getKeyArgument() {
        return getUserId();
    }

    /** The value the server pairs with an action type in a request: the user's id. */
    public static String handle(int type) {
        return getUserId();
    }

    // ---- app, channel and device ----

    public static String getChannel() {
        return ChannelUtils.getChannel(app());
    }

    public static String getChannelName() {
        return getChannel();
    }

    public static String currentChannel() {
        return getChannel();
    }

    /** The app channel shown to the SDK; empty lets SdkConfig fall back to its own name. */
    public static String getDisplayName() {
        return getChannel();
    }

    /** No app-id override: empty lets SdkConfig use its default. */
    public static String getFallbackName() {
        return "";
    }

    public static String getVersion() {
        return DeviceUtils2.getVersionName(app());
    }

    public static String getAppVersion() {
        return getVersion();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceId() {
        return orEmpty(DeviceUtils2.getAndroidId(app()));
    }

    /** Time the app was first installed, in ms. */
    public static long getInstallInfo() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public static String queryProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end);
        } catch (IOException e) {
            return app().getPackageName();
        }
    }

    public static int getDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    private static Rect cutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout c = insets == null ? null : insets.getDisplayCutout();
        if (c == null || c.getBoundingRects().isEmpty()) {
            return null;
        }
        return c.getBoundingRects().get(0);
    }

    public static int getNotchHeight(Activity activity) {
        Rect r = cutout(activity);
        return r == null ? 0 : r.height();
    }

    public static int getNotchWidth(Activity activity) {
        Rect r = cutout(activity);
        return r == null ? 0 : r.width();
    }

    // ---- remote ad config (ad.config.AdSdkManager) ----

    public static int getStackDepth() {
        AdConfigBean.AdConfigModel c = adConfig();
        return c == null ? 0 : c.getTurn();
    }

    public static int getTaskCount() {
        AdConfigBean.AdConfigModel c = adConfig();
        return c == null ? 0 : c.getAdTurn();
    }

    public static int getAdPopConfirm() {
        AdConfigBean.AdConfigModel c = adConfig();
        return c == null ? 0 : c.getAdPopConfirm();
    }

    public static String getActionId() {
        AdConfigBean.AdConfigModel c = adConfig();
        return c == null ? "" : orEmpty(c.getAid());
    }

    public static int getUserRegisterDay() {
        AdConfigBean.AdConfigModel c = adConfig();
        return c == null ? 0 : c.getDay();
    }

    /** The Pangle (csj) app id of the ad config's platform list. */
    public static String getCsjId() {
        AdConfigBean.AdConfigModel c = adConfig();
        if (c == null || c.getPlatform() == null) {
            return "";
        }
        for (AdConfigBean.PlatformBean p : c.getPlatform()) {
            if ("csj".equals(p.getChannel())) {
                return orEmpty(p.getId());
            }
        }
        return "";
    }

    public static String getExtraValue() {
        AdConfigBean.AdConfigModel c = adConfig();
        return c == null ? "" : orEmpty(c.getAb_test_groups());
    }

    /** The raw ad config JSON the server sent. */
    public static String getConfig() {
        return orEmpty(AdSdkManager.getInstance().getRawDeviceInfo());
    }

    public static String fetchConfig() {
        return getConfig();
    }

    public static String getAdInfo() {
        return getConfig();
    }

    public static void registerChecker(AdConfigChecker checker) {
        AdSdkManager.getInstance().setCallback(checker);
    }

    public static void report(String type, String adPosition, String title, String title2, String adId, String msg) {
        JSONObject p = new JSONObject();
        try {
            p.put("type", type).put("ad_position", adPosition).put("title", title).put("title2", title2)
                    .put("ad_id", adId).put("msg", msg);
        } catch (JSONException ignored) {
            // fixed keys: not reached
        }
        SensorsAnalytics.track("ad_event", p);
    }

    public static void logMessage(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    // ---- actions ----

    /** Opens url: type 1 in the system browser, any other type in the app's web page. */
    public static void openWebModule(int type, String url, String title, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (type == 1) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        // The app's plain web screen (BrowserActivity, the X5 browser, is not in the build).
        activity.startActivity(new Intent(activity, BaseWebActivity.class).putExtra(BaseWebActivity.EXTRA_URL, url));
    }

    public static void handleAction(int type, String url, String title, Activity activity) {
        openWebModule(type, url, title, activity);
    }

    public static void dispatch(int type, String url, String title, Activity activity) {
        openWebModule(type, url, title, activity);
    }

    public static void handle(int type, String url, String title, Activity activity) {
        openWebModule(type, url, title, activity);
    }

    public static void openAction(Activity activity, String url, String title, String extra, String source) {
        openWebModule(0, url, title, activity);
    }

    public static boolean isInstalled(Context context, String packageName, String source) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts WeChat sign-in; the answer comes back through the WeChat entry activity. */
    public static void handle(int actionType, String seed, Activity activity, String extra) {
        if (activity != null) {
            WeChatApi.login(activity, SdkManager.getInstance().resolveWeChatAppId(activity));
        }
    }

    /** Shows the interaction ad of the given type and code. */
    public static void handleAction(Activity activity, int type, String code) {
        AdManager2.showInteractionByType(activity, type, new AdConfig2().setTitle(code), null);
    }

    /** Status bar of a page: transparent or coloured, with dark or light icons. */
    public static void handleAction(Activity activity, boolean transparent, String color, boolean dark) {
        DeviceUtils2.setStatusBarStyle(activity, transparent, color, dark);
    }

    // ---- dialogs for reward results ----

    private static String dialogText(String json) {
        try {
            JSONObject o = new JSONObject(json);
            String text = o.optString("content", o.optString("title", ""));
            return text.isEmpty() ? json : text;
        } catch (JSONException | NullPointerException e) {
            return String.valueOf(json);
        }
    }

    private static final class PlainDialog implements SimpleDialog, DialogController {
        private AlertDialog dialog;

        private void open(Activity activity, String json, Runnable onOk, Runnable onClose) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            dialog = new AlertDialog.Builder(activity)
                    .setMessage(dialogText(json))
                    .setPositiveButton(android.R.string.ok, (d, w) -> onOk.run())
                    .setOnDismissListener(d -> onClose.run())
                    .create();
            dialog.show();
        }

        @Override
        public void show(Activity activity, int type, String json, SimpleDialog.DialogCloseListener listener) {
            open(activity, json, () -> {
                if (listener != null) {
                    listener.onDialogResult(json, json);
                }
            }, () -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
            });
        }

        @Override
        public void show(Activity activity, int layoutRes, String json, DialogController.DialogListener listener) {
            open(activity, json, () -> {
                if (listener != null) {
                    listener.onDialogResult(json);
                }
            }, () -> {
                if (listener != null) {
                    listener.onDialogClose();
                }
            });
        }

        @Override
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public static SimpleDialog createDialog() {
        return new PlainDialog();
    }

    public static DialogController getDialogController() {
        return new PlainDialog();
    }
}
