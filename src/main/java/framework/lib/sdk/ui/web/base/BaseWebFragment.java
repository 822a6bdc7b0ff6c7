package framework.lib.sdk.ui.web.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sdk.core.widget.RefreshWebView;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import advert.AdvertViewInfo;

import app.ad.manager.AdManager2;
import app.client.ads.data.model.PageConfig;
import app.webbridge.JsMarker;

/**
 * Web page tab: loads the "ext_webView_from_url" argument in a RefreshWebView under
 * pull-to-refresh; "ext_webView_pageconfig" (JSON of a PageConfig) says whether pulling refreshes.
 * Bridges given to attachJsBridge are exposed to the page under their class's simple name. A
 * page's ad request is shown in a strip at the top or the bottom.
 */
public class BaseWebFragment extends Fragment {
    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";

    private RefreshWebView webView;
    private SwipeRefreshLayout refreshLayout;
    private FrameLayout adContainer;
    private final List<JsMarker> jsBridges = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        webView = new RefreshWebView(inflater.getContext(), null);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer = new FrameLayout(inflater.getContext());
        adContainer.setVisibility(View.GONE);
        root.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        initWebView();
        initJsBridge();
        Bundle args = getArguments();
        String pageConfig = args == null ? null : args.getString(ARG_PAGE_CONFIG);
        onButtonInfoLoaded(TextUtils.isEmpty(pageConfig) ? null : new Gson().fromJson(pageConfig, PageConfig.class));
        String url = args == null ? null : args.getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void initWebView() {
        refreshLayout.setOnRefreshListener(webView::reload);
    }

    public void initJsBridge() {
        for (JsMarker bridge : jsBridges) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    public void attachJsBridge(JsMarker bridge) {
        jsBridges.add(bridge);
        if (webView != null) {
            webView.addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
        }
    }

    /** Pull-to-refresh is on unless the page config's button info turns it off. */
    public void onButtonInfoLoaded(PageConfig pageConfig) {
        boolean pull = pageConfig == null || pageConfig.getButtonInfo() == null || pageConfig.getButtonInfo().hasPullToRefresh();
        webView.setSwipeRefreshLayout(refreshLayout, pull);
    }

    public void onShown() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onHidden() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onPageLoadStart() {
        refreshLayout.setRefreshing(true);
    }

    public void onPageReady() {
        refreshLayout.setRefreshing(false);
    }

    /** The page's ad could not be shown: the ad strip goes away. */
    public void onAdFailed() {
        runOnUi(() -> {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        });
    }

    /** The page asks for an ad view at "top" or the bottom, or (close) to remove it. */
    public void dispatchJsMessage(AdvertViewInfo info) {
        runOnUi(() -> {
            adContainer.removeAllViews();
            if (info == null || info.close || getActivity() == null) {
                adContainer.setVisibility(View.GONE);
                return;
            }
            ((FrameLayout.LayoutParams) adContainer.getLayoutParams()).gravity =
                    "top".equals(info.position) ? Gravity.TOP : Gravity.BOTTOM;
            adContainer.setVisibility(View.VISIBLE);
            AdManager2.showBannerInGroup(getActivity(), adContainer, info.adKey, null);
        });
    }

    /** Loads a URL the page or a bridge hands back, e.g. a javascript: callback. */
    public void handleUrlChange(String url) {
        runOnUi(() -> webView.loadUrl(url));
    }

    private void runOnUi(Runnable action) {
        if (webView != null) {
            webView.post(action);
        }
    }
}
