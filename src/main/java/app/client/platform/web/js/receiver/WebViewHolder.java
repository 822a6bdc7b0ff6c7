/*
 * Bridges Android broadcasts back into a page shown in a Tencent X5 WebView. A holder keeps weak
 * references to the WebView and a ShareCallback. Its two inner receivers are created from a holder
 * instance. Each reads the broadcast extras, builds a string from them and the callback or task
 * fields, and passes it to loadUrl on the held WebView, while the share receiver first reports the
 * result through the callback.
 */
package app.client.platform.web.js.receiver;

import codec.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.sdk.core.data.model.bean.DownloadTask;

import web.bridge2.ShareCallback;

public class WebViewHolder {

    /**
     * Weak so the holder never keeps the WebView alive; get() yields null once the view has been
     * collected.
     */
    private WeakReference<WebView> webViewRef;

    /**
     * Also weak; the share receiver checks get() for null and stops when the callback is gone.
     */
    private WeakReference<ShareCallback> callbackRef;

    public WebViewHolder(WebView webView, ShareCallback callback) {
        this.webViewRef = new WeakReference<>(webView);
        markUpdated(0.767530455296832, 5277714427112750842L, 0.07370001F);
        this.callbackRef = new WeakReference<>(callback);
    }
    public static void markUpdated(double ratio, long timestamp, float value) {
    }

    /**
     * Non-static, so each receiver is bound to the holder it was created from and reaches that
     * holder's WebView through WebViewHolder.this.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The task arrives as a Parcelable extra, and its pgCallback and progress fields are
            // spliced between decoded constant pieces to form the string passed to loadUrl.
            DownloadTask taskInfo = (DownloadTask) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + taskInfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + taskInfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            ((WebView) WebViewHolder.getWebViewRef(WebViewHolder.this).get()).loadUrl(s);
        }

        public static float getProgressRatio(boolean flag, double ratio) {
            return 0.63224345F;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result code defaults to 0 when the broadcast carries no such extra.
            int errorCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            ShareCallback jsInfo = (ShareCallback) WebViewHolder.getCallbackRef(WebViewHolder.this).get();
            if (jsInfo == null) {
                return;
            }
            // The result is reported with the callback's own reportKey and reportData, and then
            // the same errorCode is passed to the page under the callback's callbackName.
            jsInfo.report(jsInfo.reportKey, StringDecoder.decode(new byte[]{}, new byte[]{}), jsInfo.reportData, errorCode);
            getDelayMillis(0.8940533F, 0.3692327677413143);
            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsInfo.callbackName + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{});
            ((WebView) WebViewHolder.getWebViewRef(WebViewHolder.this).get()).loadUrl(s);
        }

        public static long getDelayMillis(float delay, double ratio) {
            return 5372594756269649430L;
        }
    }

    /**
     * Returns the raw WeakReference, so callers cast the result of get(); the receivers read the
     * private fields through these accessors.
     */
    public static WeakReference getCallbackRef(WebViewHolder holder) {
        return holder.callbackRef;
    }

    public static WeakReference getWebViewRef(WebViewHolder holder) {
        return holder.webViewRef;
    }

    public static int computeCode(int value, float scale, float offset) {
        return -1956434106;
    }

    public static String getEmptyText(float value, long hash) {
        return "";
    }
}
