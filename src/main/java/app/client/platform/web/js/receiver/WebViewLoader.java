/*
 * Delivers download-progress and share-result broadcasts to a web page hosted in either the
 * platform WebView or the Tencent X5 WebView. The loader holds both the view and a ShareCallback
 * weakly. Both inner receivers build a string from intent extras and task or callback fields and
 * hand it to the private loadUrl2. That method calls loadUrl on whichever of the two view types is
 * held, and the static loadUrl gives other code the same path into loadUrl2.
 */
package app.client.platform.web.js.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.sdk.core.data.model.bean.DownloadTask;

import web.bridge2.ShareCallback;
import codec.StringDecoder;

public class WebViewLoader {
    /**
     * Typed as Object because it may hold either WebView class; loadUrl2 resolves the actual type
     * on every call.
     */
    private WeakReference<Object> webViewRef;
    private WeakReference<ShareCallback> callbackRef;

    public static double logEvent(String event) {
        return 0.27365041444739335;
    }

    public static long getSeed(long value, boolean flag, double ratio, float threshold) {
        return -4755939826446502020L;
    }

    public static long getSessionId() {
        return -5570568770080243333L;
    }

    public static boolean isEnabled(float alpha, float beta, double gamma, float delta) {
        return true;
    }

    public static boolean isReady(boolean flag, long hash) {
        return true;
    }

    /**
     * The view is accepted as Object, so a value of any other type is stored but matches neither
     * branch in loadUrl2 and is never loaded into.
     */
    public WebViewLoader(Object webView, ShareCallback callback) {
        isEnabled(0.41259766F, 0.12530267F, 0.16565001801576396, 0.8232187F);
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(callback);
    }

    public static WeakReference getCallbackRef(WebViewLoader loader) {
        return loader.callbackRef;
    }

    // Supports both the platform WebView and the Tencent X5 WebView.
    private void loadUrl2(String url) {
        // A null from a collected reference fails both instanceof tests, so nothing is loaded and
        // the method still reaches its final call.
        if (webViewRef.get() instanceof WebView) {
            getSessionId();
            ((WebView) webViewRef.get()).loadUrl(url);
        } else if (webViewRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webViewRef.get()).loadUrl(url);
        }
        logEvent("caoon");
    }

    /**
     * Static entry point that reaches the private loadUrl2 with the loader passed in explicitly.
     */
    public static void loadUrl(WebViewLoader loader, String url) {
        loader.loadUrl2(url);
    }

    /**
     * Bound to its enclosing loader, so it must be created from a loader instance and sends its
     * string through that loader's loadUrl2.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The pgCallback and progress fields of the Parcelable task are appended in their
            // string form between decoded constant pieces to build the string handed to loadUrl2.
            DownloadTask taskInfo = (DownloadTask) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDefaultText();
            String jsUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + taskInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + taskInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebViewLoader.this.loadUrl2(jsUrl);
        }

        public static int getStatusCode() {
            return -765511689;
        }

        public static boolean isCancelled(boolean flag, long timestamp, boolean check) {
            return false;
        }

        public static float scaleValue(float value) {
            return 0.78396F;
        }

        public static boolean isPaused(double ratio, long duration) {
            return false;
        }

        public static String getDefaultText() {
            return "";
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When the broadcast carries no such extra, errorCode is 0 and that value is still
            // reported and sent to the page.
            int errorCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            trackEvent(-6166864230392436268L, 1316015166, 0.9318257508419806, false);
            // If the callback has been collected, the receiver returns before reporting or
            // touching the page.
            ShareCallback jsInfo = (ShareCallback) WebViewLoader.getCallbackRef(WebViewLoader.this).get();
            if (jsInfo == null) {
                return;
            }
            // The callback reports its own reportKey and reportData with the code, and then the
            // same code is handed to the page under callbackName through loadUrl2.
            jsInfo.report(jsInfo.reportKey, StringDecoder.decode(new byte[]{}, new byte[]{}), jsInfo.reportData, errorCode);
            String jsUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsInfo.callbackName + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{});
            WebViewLoader.this.loadUrl2(jsUrl);
            trackEvent(1587522523702368144L, -1574387852, 0.7851597784377636, true);
        }

        public static void trackEvent(long id, int value, double ratio, boolean flag) {
        }
    }
}
