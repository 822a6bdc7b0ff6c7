package mediation;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * How the in-app browser answers its page bridge: results go back into the page as javascript:
 * calls on the page's QFQ object (an ad result the same way as on the SDK web page).
 */
public class WebViewUtils {

    /** A video ad ended: shownAdId is set when the ad was really shown. */
    public static void evaluateJs(WebView webView, String adId, String shownAdId) {
        call(webView, String.format("QFQ.onVideoAdClose(%s,%b)", JSONObject.quote(adId == null ? "" : adId), shownAdId != null));
    }

    /** No ad could be had: the page hears a failed ad. */
    public static void stopLoading(WebView webView) {
        call(webView, "QFQ.onVideoAdClose(\"\",false)");
    }

    /** The captcha the page asked for ended, with its token when passed. */
    public static void setEnabled(WebView webView, boolean success, String token) {
        call(webView, String.format("QFQ.onCaptchaResult(%b,%s)", success, JSONObject.quote(token == null ? "" : token)));
    }

    public static void destroy(WebView webView) {
        if (webView != null) {
            webView.destroy();
        }
    }

    private static void call(WebView webView, String script) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl("javascript:" + script));
        }
    }
}
