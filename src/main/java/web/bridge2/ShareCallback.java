package web.bridge2;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import app.http.UrlFilter;
import app.wechat.WeChatTextShare;

/**
 * JS object of the in-app browser for WeChat sharing. The page starts a share naming its result
 * callback and what to report; the share-result receivers report the outcome and call the page.
 */
public class ShareCallback {
    public String callbackName;
    public String reportKey;
    public String reportData;
    private final WeakReference<Activity> activityRef;

    public ShareCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public void shareToWechat(String appId, int scene, String title, String desc, String url, String imageUrl,
                              String callbackName, String reportKey, String reportData) {
        this.callbackName = callbackName;
        this.reportKey = reportKey;
        this.reportData = reportData;
        Activity activity = activityRef.get();
        if (activity != null) {
            WeChatTextShare.getInstance().share(activity, appId, scene, title, desc, url, imageUrl);
        }
    }

    /** Tells the server how the share ended (errorCode 0: shared). */
    public void report(String key, String event, String data, int errorCode) {
        try {
            JSONObject value = new JSONObject().put("event", event).put("data", data).put("code", errorCode);
            UrlFilter.getService().report(key, value);
        } catch (Exception ignored) {
            // no service yet: nothing to report to
        }
    }
}
