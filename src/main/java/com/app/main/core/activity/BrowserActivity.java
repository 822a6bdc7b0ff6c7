/*
 * Hosts a configurable web page in a WebView and wires it to toolbar buttons, a loading indicator,
 * pull-to-refresh, image picking and JavaScript bridges for ads and sharing. onCreate reads a JSON
 * page config and a start URL from the saved state or the launching intent, picks a layout, builds
 * the views and WebView clients, registers local broadcast receivers and URL-keyed listeners, then
 * loads the URL. Page scripts call back through the overridden callback methods, which mostly load
 * script URLs or hand off to WebViewUtils. The destroyed flag makes listener cleanup in clearCache
 * happen once, whether the page closes by button, back key or onDestroy.
 */
package com.app.main.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sdk.reward.ad.ui.base.OrientationFixActivity;
import com.app.sdk.core.widget.RefreshWebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2.PullDialogActivity;
import com.sdk.reward.ad.ui.dialog.VideoRewardDialogActivity;
import app.sdk.core.data.model.bean.AdResponse;
import app.sdk.core.data.model.bean.AdInfo2;
import com.app.main.core.model.bean.ShareListener;
import app.client.ads.data.model.WebPageConfig;
import app.client.ads.data.model.PageConfig;
import app.client.platform.web.js.receiver.WebViewLoader;
import com.scan.yiliangscan.R;

import org.json.JSONObject;

import ad.mediation.LockedHandler;
import ad.mediation.ListenerRegistry;
import mediation.WebViewUtils;

import app.ads.AdActivityHost;

import app.util.CacheKeys;
import app.util.DeviceUtils2;
import app.util.GsonUtils2;
import app.util2.IntentHelper;
import app.util.UsageAccessHelper;

import page.PageCallback;

import media.AdCallbacks;

import webbridge.AdApi;
import app.webbridge.JsCallback;
import app.webbridge.JsHttpBridge;
import app.webbridge.JsMarker;
import app.webbridge.ReflectiveInvoker;

import web.bridge2.AdJsBridge;
import web.bridge2.ShareCallback;

import codec.StringDecoder;

import ad.config.AdSdkManager;

import app.immersive.ImmersiveManager;

/**
 * Implements the page and ad host callbacks itself, so bridge objects built with this activity can
 * call back into it and reach its WebView.
 */
public class BrowserActivity extends OrientationFixActivity implements PageCallback, AdActivityHost {
    /**
     * Kept so that a result with request code 17 in onActivityResult can re-run setShareListener
     * with the same listener.
     */
    private ShareListener shareListener;
    /**
     * Start page: when empty, onCreate finishes without building any views, and it is also the
     * source of cacheKey.
     */
    private String initialUrl;
    private RelativeLayout toolbarLayout;
    // 从请求头中截获的值，之后的页面跳转会带上它
    private String interceptedHeader;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backView, closeView, refreshView, loadingView;
    private TextView titleView;
    private RefreshWebView webView;
    private AdApi jsHandler;
    private AdJsBridge adHelper;
    private ShareCallback jsInterface;
    /**
     * Pending single-Uri file callback from the openFileChooser overloads; it is nulled after
     * delivery so one chooser is answered once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser; onActivityResult prefers it over
     * uploadMessage when both are set.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private AdCallbacks loadingDrawable;
    /**
     * Ties the picker launched in openImagePicker to its result in onActivityResult and
     * handleFileChooserResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Runs the delayed tasks: the 5 second loading auto-hide and the ad shown after a pulled
     * dialog.
     */
    private LockedHandler handler;
    /**
     * Derived from initialUrl in loadCachedPage; it and a prefixed form are the two listener keys,
     * and it stays null when initialUrl is empty.
     */
    private String cacheKey;
    /**
     * Set by finishBrowser so that disabling JavaScript and clearCache run once; onDestroy skips
     * clearCache when it is already true.
     */
    private boolean destroyed = false;
    private Context appContext;
    private PageConfig pageConfig;
    private WebViewLoader.DownloadReceiver downloadReceiver;
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;

    /**
     * Ordered list consulted by handleRequestIntercept; initViews puts a JsHttpBridge first and
     * addInterceptor appends others.
     */
    private final List<JsMarker> interceptors = new ArrayList<>();
    /**
     * Set once by onReady and never cleared, after which every onResume loads the same script URL
     * again.
     */
    private boolean reloadPending = false;

    /**
     * Builds a WebPageConfig with fixed defaults (orientation 1, back button only, no refresh or
     * close, toolbar status 1) and passes it with the raw URL as extras; a blank title becomes an
     * empty string.
     */
    public static void startActivity(Activity activity, WebPageConfig pageConfig) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(GsonUtils2.isBlank(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageConfig.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Serves only the Uri-array callback; a cancelled pick or a missing intent delivers null,
     * otherwise each clip item's Uri is collected and a data string, when present, replaces that
     * array with a single Uri, so 3 clip items and no data string yield 3 Uris.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Clearing the callback keeps a later result with the same request code from answering
        // this chooser again.
        uploadMessageAboveL = null;
    }

    /**
     * 以初始url生成的键注册两个监听，收到结果后在网页中加载对应内容
     */
    private void loadCachedPage() {
        // An empty URL skips registration entirely, so cacheKey stays null and clearCache later
        // removes nothing.
        if (!DeviceUtils2.isEmpty(initialUrl)) {
            cacheKey = CacheKeys.fromUrl(initialUrl);
            // The first listener receives an ad URL and loads a script URL built from it and
            // initialUrl; the second, under a prefixed key, ignores its data and loads a fixed
            // script URL.
            ListenerRegistry.getInstance().addListener(cacheKey, adUrl -> {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + adUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + initialUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
            ListenerRegistry.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, data -> {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        }
    }

    /**
     * Called last in onCreate so that clients, bridges and receivers are in place before the first
     * load starts.
     */
    private void loadInitialUrl() {
        webView.loadUrl(initialUrl);
    }

    /**
     * 依次交给拦截器处理，没有拦截器处理时抛出异常
     */
    private void handleRequestIntercept(Map map, final JsCallback jsCallback) throws Throwable {
        // Interceptors are tried in insertion order and the first one whose invocation returns
        // true ends the search, so the JsHttpBridge added in initViews always gets the first
        // chance.
        boolean isDidIntercept = false;
        for (JsMarker contract : interceptors) {
            if (ReflectiveInvoker.invokeMethod(contract, map, jsCallback)) {
                isDidIntercept = true;
                break;
            }
        }

        if (!isDidIntercept) {
            // The method returns nothing, so throwing is its only way to report that no
            // interceptor handled the call.
            throw new IllegalArgumentException();
        }
    }

    /**
     * Needs setContentLayout to have run, because every view is looked up by id and both layouts
     * must provide these ids.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        // The bridge handler is created and given its request handler before the clients are set,
        // so the callbacks below can notify it from the first page load.
        jsHandler = new AdApi(getActivity(), webView);

        interceptors.add(new JsHttpBridge());
        jsHandler.addHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::handleRequestIntercept);

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);

        // The error view is assigned before its reload button is used, since that button belongs
        // to it.
        webView.errorView = findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshAnimListener());
        webView.errorView.reloadButton.setOnClickListener(createRefreshClickListener());

        webView.setWebViewClient(new WebViewClient() {
            // Ends the load state: the loading image is hidden and any pull-to-refresh spinner is
            // stopped.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (jsHandler != null) {
                    jsHandler.notifyPageLoad();
                }
                applyLoadingVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                super.onPageFinished(view, url);
            }

            // Each new load shows the loading image and hides an error view left over from a
            // previous failed load.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (jsHandler != null) {
                    jsHandler.notifyPageLoad();
                }
                applyLoadingVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            // Older error callback: the code i and the failing URL s1 go to the WebView's own
            // error handling.
            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                webView.onLoadError(appContext, i, s1);
            }

            // Newer error callback, reduced to the same code and URL pair as the older form.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.onLoadError(appContext, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Only records a header value when the request carries it, the last one seen winning,
            // and returns the default so the resource loads normally.
            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, final WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    interceptedHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            // Always returns true, so the WebView never follows a link on its own: matching
            // prefixes are reloaded here with extra headers, and any other URL goes to an external
            // activity.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean shouldOverride = false;

                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    shouldOverride = true;

                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    // Without a captured header the URL is loaded with an empty header map.
                    if (!TextUtils.isEmpty(interceptedHeader)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), interceptedHeader);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    shouldOverride = true;
                    // When no installed activity resolves the intent, IntentHelper shows a message
                    // instead of starting anything.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } else {
                        IntentHelper.showNoHandler(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                return shouldOverride;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);

            }

            // Returning true claims the request, so the stored callback must later be answered
            // from onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImagePicker();
                return true;
            }

            // The openFileChooser overloads keep a single-Uri callback and open the same image
            // picker as onShowFileChooser.
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

        });

        // JavaScript objects are added after the clients, before onCreate loads any URL.
        addJsInterfaces();
    }

    /**
     * Both receivers are inner classes of one WebViewLoader bound to the WebView and the share
     * callback, so this must run after initViews; both are local broadcasts and are unregistered
     * in onDestroy.
     */
    private void registerReceivers() {
        final WebViewLoader bridge = new WebViewLoader(webView, jsInterface);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    /**
     * Launches an image picker over the MediaStore external images URI with
     * FILE_CHOOSER_REQUEST_CODE so its result returns to onActivityResult; any launch exception is
     * swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * getActivity and getCurrentActivity both return this activity, and there is no host fragment.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    /**
     * For picker results, nothing happens when no callback is waiting; otherwise the Uri-array
     * callback takes priority and the single-Uri one receives the intent data, or null on cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

        }

        // Request code 17 re-applies the stored share listener, which repeats the recent-usage
        // check.
        if (requestCode == 17) {
            setShareListener(shareListener);
        }
    }

    /**
     * Stores the listener before UsageAccessHelper is asked to check recent usage for this
     * activity.
     */
    public void setShareListener(final ShareListener listener) {
        this.shareListener = listener;
        UsageAccessHelper.checkRecentUsage(listener, this);
    }

    /**
     * Both ids are handed to WebViewUtils.evaluateJs with this activity's WebView.
     */
    @Override
    public void onAdResult(String adId, String shownAdId) {
        WebViewUtils.evaluateJs(webView, adId, shownAdId);
    }

    public void releaseWebView() {
        WebViewUtils.destroy(webView);
    }

    /**
     * A no-ad result stops the current page load through WebViewUtils.
     */
    @Override
    public void onNoAd() {
        WebViewUtils.stopLoading(webView);
    }

    /**
     * Passes the success flag and token straight to WebViewUtils.setEnabled.
     */
    @Override
    public void onCaptchaResult(boolean success, String token) {
        WebViewUtils.setEnabled(webView, success, token);
    }

    /**
     * The url argument is parsed as JSON: action 1 builds an AdResponse and opens
     * VideoRewardDialogActivity, action 2 builds an AdInfo2 and opens PullDialogActivity, and any
     * other action does nothing; a parse failure is swallowed before any dialog starts.
     */
    @Override
    public void onPullVideo(int action, String url) {
        if (action == 1) {
            if (!DeviceUtils2.isEmpty(url)) {

                try {
                    JSONObject jsonObject = new JSONObject(url);
                    AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isEmpty(url)) {
                        Intent intent1 = new Intent();
                        intent1.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                        intent1.setClass(BrowserActivity.this, VideoRewardDialogActivity.class);
                        startActivity(intent1);
                    }
                    // The ad is shown after adConfig.time seconds, converted to milliseconds, so a
                    // time of 3 delays it by 3000 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adHelper.showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (action == 2) {
            if (!DeviceUtils2.isEmpty(url)) {

                try {
                    JSONObject jsonObject = new JSONObject(url);
                    AdInfo2 adInfo = new AdInfo2();
                    adInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isEmpty(url)) {
                        Intent intent1 = new Intent();
                        intent1.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent1.setClass(BrowserActivity.this, PullDialogActivity.class);
                        startActivity(intent1);
                    }

                    // Same delayed ad display as action 1, using the type, code and time from the
                    // AdInfo2 config.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adHelper.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        }


    }


    /**
     * 增加自定义的拦截器
     */
    public void addInterceptor(JsMarker contract) {
        // Duplicates are judged by the list's contains check, so an interceptor equal to one
        // already present is not added twice.
        if (!interceptors.contains(contract)) {
            interceptors.add(contract);
        }
    }

    /**
     * 只在第一次调用时加载
     */
    @Override
    public void onReady() {
        // The load is posted to the UI thread because WebView calls must run there; reloadPending
        // also makes onResume repeat this load later.
        if (!reloadPending) {
            reloadPending = true;
            runOnUiThread(() -> webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * An empty string is ignored; otherwise pageConfig is replaced and the toolbar is restyled on
     * the UI thread.
     */
    @Override
    public void setPageConfig(String config) {
        if (!DeviceUtils2.isEmpty(config)) {
            pageConfig = new Gson().fromJson(config, PageConfig.class);
            runOnUiThread(() -> applyToolbarConfig(pageConfig));
        }
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * Builds a script URL by placing from and time between fixed pieces, so from "a" and time 5
     * put "a" and "5" into the URL in that order.
     */
    @Override
    public void showMessage(String from, int time) {
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + from + StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(url);
            }
        });
    }

    /**
     * No config, or a config without a toolbar, selects the first layout; a toolbar config selects
     * the second, so readArguments must run first.
     */
    private void setContentLayout() {
        if (pageConfig == null || (pageConfig != null && pageConfig.getToolbar() == null)) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    /**
     * The WebView is detached from its parent, stopped, stripped of JavaScript and history, then
     * destroyed, before the receivers are unregistered.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(BrowserActivity.this)
                    .unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(BrowserActivity.this)
                    .unregisterReceiver(wxShareReceiver);
        }
        // clearCache runs here only when finishBrowser has not already run it.
        if (!destroyed) {
            clearCache();
        }
        super.onDestroy();
    }


    /**
     * Saved state takes priority over the intent; an empty config string leaves pageConfig null,
     * which selects the first layout and skips toolbar styling.
     */
    private void readArguments(@Nullable Bundle bundleSaved) {
        String jsonConfig;
        if (bundleSaved != null) {
            jsonConfig = bundleSaved.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = bundleSaved.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            jsonConfig = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isEmpty(jsonConfig)) {
            pageConfig = new Gson().fromJson(jsonConfig, PageConfig.class);
        }
    }

    /**
     * Sets the enter and exit transition for this activity's opening.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * The share and ad bridges are created before initViews because addJsInterfaces exposes them
     * and registerReceivers uses the share one.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = BrowserActivity.this;
        jsInterface = new ShareCallback(this);
        adHelper = new AdJsBridge(this);
        handler = new LockedHandler();

        readArguments(savedInstanceState);
        if (DeviceUtils2.isEmpty(initialUrl)) {
            // finish only schedules closing, so an empty URL relies on the else branch to skip the
            // rest of the setup.
            finish();
        } else {
            applyEnterAnimation();
            setContentLayout();
            initViews();
            applyToolbarConfig(pageConfig);
            if (savedInstanceState != null) {
                // On recreation from saved state, a missing token from AdSdkManager requests
                // finish, although the remaining setup in this branch still runs.
                AdSdkManager tm = AdSdkManager.getInstance();
                if (tm.getTokenValue() == null) {
                    finish();
                }
            }
            registerReceivers();
            loadCachedPage();
            loadInitialUrl();
        }
    }

    /**
     * Closes through finishBrowser without the exit animation used by the toolbar buttons.
     */
    @Override
    public void onBackPressed() {
        finishBrowser();
    }

    /**
     * The back key is handled here only when pageConfig and its button info exist: the intercept
     * flag loads a script URL, otherwise history goes back, otherwise the page closes; any other
     * case falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishBrowser();
                        finishWithExitAnim();
                        return true;
                    }
                }
            }
        }


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Once onReady has fired, every resume loads the same script URL again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (reloadPending) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A toolbar config styles the toolbar and hides unused buttons as INVISIBLE so they keep their
     * space; without one, the status bar config applies and unused buttons become GONE. Called
     * from onCreate and setPageConfig; any exception, such as a bad color string, is printed and
     * leaves the rest unapplied.
     */
    public void applyToolbarConfig(PageConfig config) {

        if (config == null) {
            return;
        }
        try {
            if (config.getToolbar() != null) {
                if (DeviceUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException otherwise, which the outer catch absorbs.
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils2.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                if (DeviceUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    DeviceUtils2.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils2.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }

                    if (null != swipeRefreshLayout) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    if (config.getStatusbar().isPenetrable()) {
                        DeviceUtils2.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                        // The cast assumes the toolbar sits in a FrameLayout, as the chosen layout
                        // must provide.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // 内容延伸到状态栏下方时，工具栏下移状态栏的高度
                        int topMargin = ImmersiveManager.getInstance().hasNotch(getWindow()) ? ImmersiveManager.getInstance().getInsetTop(getWindow()) : ImmersiveManager.getInstance().getRootInset(getWindow());
                        layoutParams.topMargin = topMargin;
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!DeviceUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // Resetting to zero removes an offset a previous see-through config may
                        // have applied.
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    if (null != swipeRefreshLayout) {
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            // Pull-to-refresh loads a script URL in the page instead of reloading
                            // it.
                            swipeRefreshLayout.setOnRefreshListener(() -> webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /**
     * The animated drawable is created lazily once and reused; each show posts its own hide after
     * 5 seconds, so a show at 4 seconds after one at 0 seconds is still hidden at 5 seconds by the
     * first.
     */
    private void applyLoadingVisibility(int loadingShow) {
        try {
            loadingView.setVisibility(loadingShow);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new AdCallbacks(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 最多显示5秒后自动隐藏
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                applyLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);

            } else {
                // Hiding stops the drawable's animation.
                loadingDrawable.stop();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Exposes the ad bridge and the share callback to page scripts under fixed names.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The prefixed listener is notified with null, after a delay, before both listeners are
     * removed for this page's key.
     */
    private void clearCache() {
        ListenerRegistry.getInstance().notifyListenerDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !DeviceUtils2.isEmpty(initialUrl)) {

            ListenerRegistry.getInstance().removeListener(cacheKey);
            ListenerRegistry.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * Only the first call disables JavaScript and clears listeners; later calls just finish again.
     */
    private void finishBrowser() {
        if (!destroyed) {
            destroyed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }

        finish();
    }

    /**
     * Does nothing when pageConfig is null; history goes back first, then the intercept flag loads
     * a script URL, then the page closes, unlike the back key, which checks the intercept flag
     * before history.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            finishBrowser();
                            finishWithExitAnim();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishBrowser();
                            finishWithExitAnim();
                        }
                    }
                }
            }

        };
    }

    /**
     * Closes at once, whatever the page history, with the exit animation.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishBrowser();
                finishWithExitAnim();
            }

        };
    }

    /**
     * Spins the refresh icon once while the current page reloads.
     */
    private View.OnClickListener createRefreshAnimListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation animation = AnimationUtils.loadAnimation(appContext, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }

        };
    }

    /**
     * The error view's retry button reloads the current page with no animation.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }

        };
    }
}
