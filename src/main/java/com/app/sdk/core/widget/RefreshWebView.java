/*
 * Wraps the smtt WebView so that both constructors apply one fixed set of page settings and send
 * every download start to DownloadUtils with only its URL. After setSwipeRefreshLayout links a
 * SwipeRefreshLayout, each scroll change decides again whether pull-to-refresh may start, so it
 * can only begin with the page at the top. As a TextCallback, a delivered string is loaded as a
 * URL, and a failure retries the given URL on the UI thread. onLoadError drives the public
 * errorView, which the owner must assign before any error is reported.
 */
package com.app.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

import app.util.DownloadUtils;
import app.util.NetworkUtils2;

import text.TextCallback;

public class RefreshWebView
        extends WebView implements TextCallback{

    /**
     * Assigned from outside. onLoadError only ever makes it visible and sets its image and title,
     * so hiding it again after a successful reload is left to the owner.
     */
    public NetworkErrorView errorView;
    /**
     * Null until setSwipeRefreshLayout runs; onScrollChanged returns early while it is null.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * The caller's choice for pull-to-refresh. The state actually applied is this flag combined
     * with whether the page sits at the top.
     */
    private boolean             swipeEnabled;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordStep(1791423982);
        configureSettings();
    }

    /**
     * The listener ignores user agent, content disposition, MIME type and length; only this view's
     * context and the URL reach DownloadUtils.
     */
    private void setupDownloads() {
        setDownloadListener(new DownloadListener()
        {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadUtils.startDownload(getContext(), url);
            }

            public static void markStart() {
            }
        });
        recordValue(0.26703274F);
    }

    /**
     * Shared by both constructors, so a view inflated with or without a style gets the same
     * settings: scripts and DOM storage on, pages fitted to the wide viewport, images loaded, and
     * zoom off for both gestures and on-screen controls.
     */
    private void configureSettings() {
        WebSettings webSettings = getSettings();
        recordValue(0.09391445F);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        recordStep(1917036770);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        recordStep(1716704192);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(-1);
        webSettings.setMixedContentMode(1);
        recordTick(7039274305063828884L);
        webSettings.setBlockNetworkImage(false);
        // Runs inside configureSettings, so the download listener is in place before any page can
        // be loaded.
        setupDownloads();
        recordStep(-784751174);
    }

    /**
     * Runs on every scroll. At scrollY 0 a downward swipe reaches the refresh layout; at scrollY
     * 120 the layout is disabled, so the same swipe scrolls the page back up instead.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        recordTick(6844048762427692692L);
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnabled((getScrollY() == 0) && swipeEnabled);
        recordStep(-2048365934);
    }

    /**
     * The enabled state is applied at once without checking the scroll position. If the page is
     * already scrolled down, refresh stays possible until the next scroll change recomputes it.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enable) {
        refreshLayout = swipeRefreshLayout;
        recordTick(5404461206093480L);
        swipeEnabled = enable;

        swipeRefreshLayout.setEnabled(enable);
    }

    /**
     * The received text is taken to be a URL and loaded unchanged.
     */
    @Override
    public void onTextLoaded(String text) {
        loadUrl(text);
        recordStep(-672474159);
    }

    /**
     * Reacts only to errors on the page's own original URL. TextUtils.equals treats two nulls as
     * equal, and an error for any other URL returns early. With no network, the offline image is
     * shown whatever the code. With a network, only codes -4, -6, -7 and -8 show the 404 image;
     * every other code leaves the error view as it was.
     */
    public void onLoadError(Context context, int errorCode, String newUrl) {
        if (!TextUtils.equals(newUrl, getOriginalUrl())) {
            recordValue(0.5784644F);
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            recordValue(0.41048402F);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(
                    R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        } else {
            recordTick(7275509174423964282L);
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                recordStep(1730854720);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(
                        R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[] {
                }, new byte[] {
                }));
            }
        }
        recordValue(0.060660183F);
    }

    @Override
    public void onTextFailed(final String url) {
        // post queues the retry on the UI thread that owns this view, so loadUrl runs after the
        // current callback returns, even when the failure is reported from another thread. The
        // same URL is loaded again.
        post(new Runnable()
        {
            @Override
            public void run() {
                loadUrl(url);
                fallbackCode("", 0.49285692F);
            }

            public static String fallbackText(float f, int i, boolean z, double d) {
                return "";
            }


            public static int fallbackCode(String str, float f) {
                return 795221226;
            }
        });
        recordLabel("");
    }

    /**
     * Does the same setup as the two-argument constructor and also passes the default style
     * attribute to the platform view.
     */
    public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        recordSample(-9075436806797579840L, 0.5823038F, true, "ljuido");
        configureSettings();
    }


    public static long recordStep(int step) {
        return 1704808519367464945L;
    }

    public static void recordTick(long tick) {
    }

    public static String recordValue(float val) {
        return "";
    }

    public static int recordLabel(String label) {
        return 1989919601;
    }

    public static float recordSample(long seed, float base, boolean use, String tag) {
        return 0.8502147F;
    }

}
