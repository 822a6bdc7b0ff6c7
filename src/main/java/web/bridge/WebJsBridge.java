/*
 * Page JavaScript calls these methods to open either an inner web page or the member page. All
 * activity work goes through runOnActivity, which reaches the activity through a weak reference
 * and runs the task on the UI thread only while the activity is still alive. openInnerWeb reads a
 * JSON string and builds a page config whose string form is passed to startWebView as an Intent
 * extra.
 */
package web.bridge;

import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import app.ui.web.WebActivity;

import org.json.JSONObject;

import config.BitmapDecoder;

import app.common.ActivityLauncher;

import app.webbridge.JsMarker;

import base.LocationItem;

/**
 * 定义原生与JS的交互
 */
public class WebJsBridge implements JsMarker {
    /**
     * Held weakly so the bridge does not keep a closed activity alive; once it is collected, every
     * call quietly does nothing.
     */
    private WeakReference<Activity> activityRef;

    public WebJsBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 打开内嵌网页
     */
    @JavascriptInterface
    public void openInnerWeb(String paramsStr) {
        // Malformed JSON is caught and only printed, and a missing url makes optString return an
        // empty string, so nothing opens.
        try {
            JSONObject paramJson = new JSONObject(paramsStr);
            String urlStr = paramJson.optString("url");
            String title = paramJson.optString("title");

            if (!StringUtils.isEmpty(urlStr)) {
                // Hides the toolbar and disables closing; the config's toString() output is what
                // gets passed on as the page config.
                BitmapDecoder config = new BitmapDecoder();
                config.setShowToolbar(false);
                config.setTitleColor("#222222");
                config.setCloseable(false);
                config.setTitle(title);
                startWebView(urlStr, config.toString(), WebActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开会员页
     */
    @JavascriptInterface
    public void openMemberVC(String paramsStr) {
        runOnActivity(activity -> VipMemberActivity.start(activity));
    }

    public void startWebView(String jumpUrl, String pageconfig, Class clazz) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, clazz);
            intent.putExtra("ext_webView_from_url", jumpUrl);
            // The page-config extra is added only when non-empty, while the URL and the fromweb
            // flag are always set.
            if (!TextUtils.isEmpty(pageconfig)) {
                intent.putExtra("ext_webView_pageconfig", pageconfig);
            }
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        });
    }

    public void runOnActivity(LocationItem.ActivityTask callback) {
        // A null reference or a collected activity makes the call a no-op.
        Activity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> {
                // Checked again inside the posted runnable because the activity may finish between
                // posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null) {
                        callback.run(activity);
                    }
                }
            });
        }
    }
}
