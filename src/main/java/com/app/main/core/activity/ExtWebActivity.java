/*
 * Hosts a web page in a refreshable WebView under a toolbar, taking the page URL and an optional
 * JSON page configuration from the launching intent or, after recreation, from the saved state.
 * onCreate inflates the layout and binds the views through initViews, then applies the
 * configuration and loads the URL, so every view must be bound before applyConfig runs. The
 * WebViewClient drives the progress bar and the error page, stores a header value from intercepted
 * requests in the shared referer field, and sends it again on navigations kept inside the WebView.
 * All other URLs go to the system as intents.
 */
package com.app.main.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.scan.yiliangscan.R;
import com.sdk.reward.ad.ui.base.OrientationFixActivity;
import com.app.sdk.core.widget.NetworkErrorView;
import com.app.sdk.core.widget.RefreshWebView2;
import app.client.ads.data.model.PageConfig;

import codec.StringDecoder;


/**
 * Toolbar buttons map to going back in history, closing, and reloading, and the page configuration
 * can restyle the toolbar and hide any of those buttons.
 */
public class ExtWebActivity extends OrientationFixActivity {

    private RefreshWebView2 webView;
    private ProgressBar progressBar;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private TextView titleTv;
    private RelativeLayout toolbar;

    /**
     * Written by shouldInterceptRequest whenever an intercepted request carries the watched
     * header, and read by shouldOverrideUrlLoading, so it holds the value from the most recent
     * such request.
     */
    private String referer;
    /**
     * The first page to load, which is also saved so a recreated activity reopens the same page.
     */
    private String url;

    private Context context;
    /**
     * Stays null when no configuration string arrives, and applyConfig then leaves the layout
     * defaults in place.
     */
    private PageConfig config;

    public ExtWebActivity() {
        // The activity keeps a reference to itself so the anonymous listeners and clients can pass
        // it to the error page and the animation loader.
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyEnterAnimation();

        setContentView(R.layout.qfq_activity_ext_web);
        // This default status bar color applies first, so a color from the configuration in
        // applyConfig can replace it.
        getWindow().setStatusBarColor(getResources().getColor(R.color.qfq_colorSdkBg));
        initViews();

        String configStr;

        // A saved bundle takes priority over the intent, so a recreated activity restores what
        // onSaveInstanceState stored rather than its original extras.
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // An empty or missing string leaves config null instead of parsing it, and applyConfig
        // accepts null.
        if (!TextUtils.isEmpty(configStr)) {
            config = new Gson().fromJson(configStr, PageConfig.class);
        }
        applyConfig(config);
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Under the keys that onCreate reads back from a recreated activity's bundle.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config == null ? null : new Gson().toJson(config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        progressBar = findViewById(R.id.tbsProgress);

        refreshIv = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);
        webView.errorPage = findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton.setOnClickListener(createRetryListener());

        refreshIv.setOnClickListener(createRefreshListener());
        backIv = findViewById(R.id.back_iv);

        backIv.setOnClickListener(createBackListener());
        closeIv = findViewById(R.id.close_iv);

        closeIv.setOnClickListener(createCloseListener());
        titleTv = findViewById(R.id.title_tv);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new load hides any earlier error page, which lets a retry or reload clear the
                // error view once the page starts again.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                int errorCode;
                errorCode = error.getErrorCode();
                // This overload reports the URL of the failed request, and the older overload
                // below passes the failing URL it receives.
                webView.showErrorPage(context, errorCode, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The String overload is not overridden here, so it keeps WebViewClient's default
                // null result and the WebView fetches the resource itself. This method only
                // records the header.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A URL matching either prefix stays in the WebView. It loads with an empty header
                // map, or with one header carrying the captured referer when one was seen.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    // Returning true in both branches means the WebView never runs its own default
                    // navigation, because this method has already loaded the URL itself or handed
                    // it off.
                    return true;
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // The intent starts only if some installed activity can handle it. Otherwise
                    // the link does nothing, because this method still returns true.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // This runs for every reported page title, so it replaces any title set from the
                // configuration once the page supplies its own.
                titleTv.setText(title);
            }
        });
    }


    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading fires onPageStarted, which hides the error page that holds this
                // button.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation plays on the tapped refresh icon, and the reload starts at the same
                // moment.
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the WebView history first and closes the activity only when
                // no earlier page exists.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    finishWithExitAnim();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This closes the activity at once, whatever history the WebView holds, and
                // without the finishWithExitAnim call that the back button makes.
                finish();
            }
        };
    }

    public void applyConfig(PageConfig config) {
        // Color.parseColor throws on a malformed color string, and the catch then skips every
        // later step. For example, a bad status bar color leaves the toolbar and buttons at their
        // layout defaults.
        try {
            if (config != null) {

                //set statusbar style
                if (config.getStatusbar() != null && !TextUtils.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    getWindow().setStatusBarColor(Color.parseColor(config.getStatusbar().getStatusbarColor()));
                }

                //set toolbar style
                if (config.getToolbar() != null) {

                    // With no toolbar color configured, the toolbar falls back to the same SDK
                    // background color used for the status bar in onCreate.
                    if(TextUtils.isEmpty(config.getToolbar().getToolbarBgColor())){
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }

                    // An empty configured title leaves the title view as the layout defines it,
                    // and onReceivedTitle can still fill it later.
                    if (!TextUtils.isEmpty(config.getToolbar().getTitle())) {
                        titleTv.setText(config.getToolbar().getTitle());
                        titleTv.setVisibility(TextView.VISIBLE);
                    }
                }

                // set button visibility
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the hidden button's space in the
                        // layout, so the other toolbar items stay where they are.
                        backIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
