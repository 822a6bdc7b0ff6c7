// Stand-in for Tencent X5 (com.tencent.smtt, not served): the called X5 members over the system android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

/** X5 page UI callbacks (progress, title, file chooser). */
public class WebChromeClient {
    public abstract static class FileChooserParams {
        public abstract int getMode();

        public abstract String[] getAcceptTypes();

        public abstract Intent createIntent();
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        return false;
    }

    /** Older pages' file chooser (before Android 5); the system WebView no longer calls it. */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        callback.onReceiveValue(null);
    }
}
