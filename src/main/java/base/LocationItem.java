package base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ui.web.WebActivity;
import config.BitmapDecoder;

/**
 * The JS object every web page gets: it knows its host (an Activity, or a Fragment in it) and opens
 * web pages from the page. Bridges with more methods extend it.
 */
public class LocationItem {
    public interface ActivityTask {
        void run(Activity activity);
    }

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public LocationItem(Activity activity) {
        this(activity, null);
    }

    public LocationItem(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /** Runs the task on the UI thread while the host activity is alive. */
    public void runOnUiActivity(ActivityTask task) {
        Activity activity = activityRef.get();
        if (activity != null && task != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    task.run(activity);
                }
            });
        }
    }

    /** Opens url in the given web screen, titled title. */
    public void openWebPage(String url, String title, Class<?> pageClass) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        runOnUiActivity(activity -> {
            BitmapDecoder config = new BitmapDecoder();
            config.setTitle(title);
            Intent intent = new Intent(activity, pageClass == null ? WebActivity.class : pageClass);
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", config.toString());
            intent.putExtra("fromweb", true);
            activity.startActivity(intent);
        });
    }

    /** Opens url in the web screen webConfig names (a page class), else in the common web page. */
    public void openWebModuleInternal(String url, String title, Object webConfig) {
        openWebPage(url, title, webConfig instanceof Class ? (Class<?>) webConfig : null);
    }

    /** Type 0 opens the page inside the app; other types are the host bridge's. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (type == 0) {
            openWebModuleInternal(url, title, WebActivity.class);
        }
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openWebModuleInternal(url, title, WebActivity.class);
    }

    /** Tab switching needs a tab host: bridges of tabbed pages override it. */
    @JavascriptInterface
    public void switchTab(String pageId) {
    }
}
