// Stand-in for Tencent X5 (com.tencent.smtt, not served): the called X5 members over the system android.webkit.WebView.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
