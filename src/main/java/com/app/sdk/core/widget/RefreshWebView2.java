/*
 * A WebView that applies one fixed set of settings in each constructor, works with an optional
 * SwipeRefreshLayout and shows an error page for failed loads. Both constructors cast the context
 * to Activity and then call initSettings, which also routes downloads to DownloadUtils. As a
 * TextCallback it loads a delivered URL and, on failure, posts a reload of the same URL.
 * showErrorPage fills the public errorPage, which must be assigned before any call to it.
 */
package com.app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

import app.util.DownloadUtils;
import app.util.NetworkUtils2;

import text.TextCallback;

public class RefreshWebView2 extends WebView implements TextCallback {

    /**
     * Set only through setSwipeRefreshLayout and combined with the scroll position in
     * onScrollChanged.
     */
    private boolean pullToRefreshEnabled;
    private SwipeRefreshLayout refreshLayout;
    public NetworkErrorView errorPage;
    private Activity activity;

    public RefreshWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        noOp();
        // The cast throws ClassCastException when the view is created with a context that is not
        // an Activity.
        activity = (Activity) getContext();
        noOp();
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        noOp();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        noOp();
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        noOp();
        // Under this mode, HTTPS pages do not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
        noOp();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s, String s1, String s2, long l) {
                // Only the URL goes to DownloadUtils. The user agent, content disposition, MIME
                // type and length are dropped.
                DownloadUtils.startDownload(getContext(), url);
            }

            public static String describe(double d, long l, int i, boolean z) {
                return "";
            }

            public static boolean shouldSkip(long l, double d, boolean z, long l1) {
                return false;
            }

            public static int code() {
                return -1027865906;
            }
        });
        noOp();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Until setSwipeRefreshLayout has been called there is nothing to toggle.
        if (refreshLayout == null) {
            noOp();
            return;
        }
        // Pull-to-refresh works only at the very top. At scrollY 0 with the flag on it is enabled,
        // and after scrolling 120px down it is disabled, so a downward drag scrolls the page
        // instead.
        refreshLayout.setEnabled(getScrollY() == 0 && pullToRefreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean pullToRefresh) {
        this.refreshLayout = swipeRefreshLayout;
        this.pullToRefreshEnabled = pullToRefresh;
        noOp();
        // Applied at once, since no scroll event may arrive before the first drag.
        swipeRefreshLayout.setEnabled(pullToRefresh);
    }

    @Override
    public void onTextLoaded(String url) {
        loadUrl(url);
    }

    public void showErrorPage(Context context, int errorCode, String url) {
        String originalUrl = getOriginalUrl();
        // Errors for any URL other than the page's original URL, such as a subresource, are
        // ignored. TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(url, originalUrl)) {
            noOp();
            return;
        }
        // When offline, the network error image is shown whatever the error code.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorPage.setVisibility(VISIBLE);
            noOp();
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // When online, only the four listed codes show the error page, and any other code
            // leaves it as it was.
            noOp();
            // authentication, connect, I/O and timeout failures
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorPage.setVisibility(VISIBLE);
                noOp();
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        noOp();
    }

    @Override
    public void onTextFailed(final String url) {
        // Posting puts the reload on this view's message queue, so it runs after the current
        // callback returns rather than inside it.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                stamp("", 0.46764314F, -1782369282, 1901704911192980476L);
            }

            public static long stamp(String s, float f, int i, long l) {
                return 7530356076140638479L;
            }
        });
        noOp();
    }

    public RefreshWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp();
        activity = (Activity) getContext();
        noOp();
        initSettings();
    }

    public static void noOp() {
    }
}
