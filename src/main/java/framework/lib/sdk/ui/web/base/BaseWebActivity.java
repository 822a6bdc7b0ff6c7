package framework.lib.sdk.ui.web.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import advert.AdvertViewInfo;

import app.ad.manager.AdManager2;
import app.webbridge.JsMarker;

/**
 * Web page screen: loads the "ext_webView_from_url" extra in a WebView under pull-to-refresh.
 * Subclasses add JS interfaces in initWebView; bridges given to attachJsBridge are exposed to the
 * page under their class's simple name. A page's ad request is shown in a strip at the top or the
 * bottom of the screen.
 */
public class BaseWebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";

    private WebView webView;
    private SwipeRefreshLayout refreshLayout;
    private FrameLayout adContainer;
    private final List<JsMarker> jsBridges = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        refreshLayout = new SwipeRefreshLayout(this);
        webView = new WebView(this);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = new FrameLayout(this);
        adContainer.setVisibility(View.GONE);
        root.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout outer = new LinearLayout(this);
        outer.setOrientation(LinearLayout.VERTICAL);
        outer.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(outer);
        initWebView();
        for (JsMarker bridge : jsBridges) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The frame holding the page and its ad strip, inside a vertical LinearLayout. */
    public ViewGroup getWebContainer() {
        return (ViewGroup) adContainer.getParent();
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public WebView getWebView() {
        return webView;
    }

    public void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onPageLoadStart();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageReady();
            }
        });
        refreshLayout.setOnRefreshListener(webView::reload);
    }

    public void attachJsBridge(JsMarker bridge) {
        jsBridges.add(bridge);
        if (webView != null) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    public void onPageLoadStart() {
        refreshLayout.setRefreshing(true);
    }

    public void onPageReady() {
        refreshLayout.setRefreshing(false);
    }

    /** The page's ad could not be shown: the ad strip goes away. */
    public void onAdError() {
        runOnUiThread(() -> {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        });
    }

    /** The page asks for an ad view at "top" or the bottom, or (close) to remove it. */
    public void handleJsMessage(AdvertViewInfo info) {
        runOnUiThread(() -> {
            adContainer.removeAllViews();
            if (info == null || info.close) {
                adContainer.setVisibility(View.GONE);
                return;
            }
            ((FrameLayout.LayoutParams) adContainer.getLayoutParams()).gravity =
                    "top".equals(info.position) ? Gravity.TOP : Gravity.BOTTOM;
            adContainer.setVisibility(View.VISIBLE);
            AdManager2.showBannerInGroup(this, adContainer, info.adKey, null);
        });
    }

    /** Loads a URL the page or a bridge hands back, e.g. a javascript: callback. */
    public void handleUrlChange(String url) {
        runOnUiThread(() -> webView.loadUrl(url));
    }
}
