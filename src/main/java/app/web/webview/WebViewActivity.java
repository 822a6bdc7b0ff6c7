/*
 * Hosts a web page and wires two JavaScript bridges into it. One is attached through the base
 * class in onCreate, and one is registered under the name DRQFQ after the WebView is set up. Most
 * callbacks from the DRQFQ bridge go straight to the activity's page-load, page-ready, ad-error,
 * message and URL handlers. When a video ad closes, the result is sent back to the page as a
 * javascript: URL that calls QFQ.onVideoAdClose. The message in that URL is escaped first, so it
 * cannot end the quoted string early.
 */
package app.web.webview;

import framework.lib.sdk.ui.web.base.BaseWebActivity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import advert.AdvertViewInfo;

import web.bridge.AdJsBridge;
import web.bridge.WebJsBridge;

import app.util3.StatusListener;

public class WebViewActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCode(649358987, 0.5153597F, -2389573304591947502L, "pkhrc");
        /**
         * 设置和JS交互的桥
         */
        attachJsBridge(new WebJsBridge(this));
    }

    @Override
    public void initWebView() {
        // The base setup runs first, and the DRQFQ bridge is then added to the WebView that
        // getWebView provides.
        super.initWebView();
        defaultTag(-1258732064, "vdw", -753111446, "sje");
        /**
         * 注册供JS调用的接口 DRQFQ
         */
        getWebView().addJavascriptInterface(new AdJsBridge(this, new StatusListener() {
            @Override
            public void onLoadStart() {
                onPageLoadStart();
                checkState(0.52673537F, 652011130067782458L);
            }

            @Override
            public void onLoadFinish() {
            }

            @Override
            public void onPageReady() {
                // The WebViewActivity.this qualifier is needed here. A plain onPageReady() would
                // resolve to this listener method and call itself.
                WebViewActivity.this.onPageReady();
                resolveId(0.009100462730097458, -1864684334, 1252678120);
            }

            @Override
            public void onAdError() {
                // The qualifier is needed for the same reason: a plain onAdError() would recurse
                // into this listener method.
                WebViewActivity.this.onAdError();
                weight(0.7699304F, 0.19522327F, 0.74848276F, 0.8102267F);
            }

            @Override
            public void onResult(String msg, boolean success) {
                // Skipped once the WebView is gone, so a late ad result is dropped.
                if (getWebView() != null) {
                    scaleFor("nxwe", 1222725054, 0.9264060742585747);
                    // This goes through the listener's own onUrlChanged, so the javascript: URL
                    // reaches handleUrlChange like any other URL. For msg ok and success true it
                    // becomes javascript:QFQ.onVideoAdClose("ok",true).
                    onUrlChanged(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", escapeJsString(msg), success));
                }
            }

            @Override
            public void onJsMessage(AdvertViewInfo msg) {
                handleJsMessage(msg);
            }

            @Override
            public void onUrlChanged(String url) {
                handleUrlChange(url);
                resolveId(0.7868755859442421, 1932503217, -1421552632);
            }

            public static boolean checkState(float ratio, long timestamp) {
                return true;
            }

            public static float scaleFor(String tag, int code, double factor) {
                return 0.04726851F;
            }

            public static boolean validate(double first, boolean flag, double second, String tag) {
                return true;
            }

            public static double weight(float first, float second, float third, float fourth) {
                return 0.5070440113139579;
            }

            public static int resolveId(double factor, int first, int second) {
                return 157763863;
            }
        }), "DRQFQ");
        defaultRatio(-4809400464819853965L, 0.4662142636950035, "pgho");
    }

    public static int defaultCode(int code, float ratio, long timestamp, String tag) {
        return -1108802327;
    }

    public static String defaultTag(int first, String key, int second, String value) {
        return "fitgkp";
    }

    public static float defaultRatio(long timestamp, double factor, String tag) {
        return 0.3052541F;
    }

    private static String escapeJsString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        // Works one UTF-16 char at a time. A character outside the basic plane is written as two
        // escaped surrogate halves, which JavaScript reads back as the same character.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ' ' || c == '.' || c == ',' || c == '_' || c == '-' || c == ':') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // A char is 16 bits, so its hex form has at most four digits. This loop only
                // left-pads with zeros and never has to trim.
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }
}
