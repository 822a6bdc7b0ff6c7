package common;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Common settings for the app's web pages: scripts, DOM storage and local file access on. */
public class WebViewHelper {

    /** The X5 page: the same settings on the system WebView it holds. */
    public static void init(com.tencent.smtt.sdk.WebView webView) {
        init((WebView) webView.getView());
    }

    public static void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }
}
