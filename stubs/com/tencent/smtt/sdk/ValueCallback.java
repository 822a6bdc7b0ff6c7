// Stand-in for Tencent X5 (com.tencent.smtt, not served): the called X5 members over the system android.webkit.WebView.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
