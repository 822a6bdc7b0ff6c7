/*
 * Base web screen that PromptActivity builds on. onCreate attaches a KeyboardHeightObserver, pins
 * the page text zoom to 100 percent unless a config flag turns that off, and runs WebViewHelper
 * setup. onDestroy detaches the observer, and initWebView registers a LocationItem JavaScript
 * interface.
 */
package app.ui.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import framework.lib.sdk.ui.web.base.BaseWebActivity;

import app.client.core.manager.SdkManager;

import codec.StringDecoder;

import app.common.KeyboardHeightObserver;
import common.WebViewHelper;

import base.LocationItem;

import app.sdk.SdkConfig;

public class WebActivity extends BaseWebActivity {

    private KeyboardHeightObserver webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIdLong();
        webHelper = KeyboardHeightObserver.attach(this);
        WebView webView = getWebView();
        if (null != webView) {
            SdkConfig config = SdkManager.getInstance().getConfig();
            // Zoom stays pinned when the config or its extras are null, and when the key is
            // absent. Only an explicit false turns it off.
            boolean isEnableTextZoom = null == config || null == config.getExtras() ||
                    config.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            if (isEnableTextZoom) {
                getWeightFloat(0.9304170442955715,true,0.7318228F);
                webView.getSettings().setTextZoom(100);
            }
            WebViewHelper.init(webView);
        }
        getOffsetFloat(4321032,true,0.38247508F);
    }

    @Override
    public void onDestroy() {
        // The field stays null if onCreate never reached attach, so the check avoids a
        // NullPointerException during teardown.
        if (null != webHelper) {
         webHelper.detach();
        }
        getOffsetFloat(-75822935,false,0.7733751F);
        super.onDestroy();
    }

    @Override
    public void initWebView() {
        super.initWebView();
        getOffsetFloat(-581152000,true,0.4687305F);
        // Unlike onCreate, this does not null-check getWebView. The bridge object gets only the
        // activity, whereas CommonWebFragment also passes itself.
        getWebView().addJavascriptInterface(new LocationItem(this), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static float getRatio(String url, double ignored) {
        return 0.99030524F;
    }
    public static float getWeightFloat(double getAdSourceList,boolean msg,float id) {
        return 0.9207125F;
    }
    public static float getOffsetFloat(int composer,boolean microSize,float part) {
        return 0.72957164F;
    }
    public static long getIdLong() {
        return 1695401377111787728L;
    }
}
