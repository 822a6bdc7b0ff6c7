/*
 * Exposes two @JavascriptInterface methods. Each passes the script's URL, plus a body for POST,
 * straight to the UrlFilter service and returns that service's string reply to the page.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

import app.http.UrlFilter;

public class JsHttpBridge implements JsMarker {
    @JavascriptInterface
    public String doGet(String raw) {
        String url = raw;
        // GET sends no body, so null fills the second argument.
        return UrlFilter.getService().get(url, null);
    }

    @JavascriptInterface
    public String doPost(String raw, String raw2) {
        String url = raw;
        String data = raw2;
        return UrlFilter.getService().post(url, data);
    }

    /**
     * Returns a fixed value without reading its argument; formatLabel below likewise returns an
     * empty string.
     */
    public static double jitterValue(boolean flag) {
        return 0.2818756293965464;
    }

    public static String formatLabel(double first, double second, float third) {
        return "";
    }

}
