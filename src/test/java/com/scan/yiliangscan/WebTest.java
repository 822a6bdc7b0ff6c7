package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.main.core.activity.AnnouncementActivity;
import com.app.main.core.activity.BrowserActivity;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.client.ads.data.model.WebPageConfig;
import app.client.platform.web.js.receiver.WebViewHolder;
import app.client.platform.web.js.receiver.WebViewLoader;
import app.ui.web.WebActivity;
import app.web.webview.WebViewActivity;
import app.webbridge.JsBridge;
import web.bridge.AdJsBridge;
import web.bridge.WebJsBridge;
import web.bridge2.ShareCallback;
import webbridge.AdApi;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void jsonBridgeSendsCallsAndDropsUnknownHandlers() throws Throwable {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        JsBridge bridge = new JsBridge(activity, webView);
        List<Map<String, Object>> handled = new ArrayList<>();
        bridge.registerHandler("echo", (params, callback) -> handled.add(params));
        // a message naming no registered handler is dropped
        bridge.postMessage("{}");
        assertTrue(handled.isEmpty());
        // a native call is queued with its callback and handed to the page
        bridge.call("ping", null, result -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bridge.callbacks.size());
        assertNotNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    /** A page's whole number past double precision reaches the handler with all its digits. */
    @Test
    public void bridgeMessageKeepsALargeWholeNumberExact() {
        Map<String, Object> params = app.util.GsonUtils2.fromJsonType("{\"id\":9007199254740993}",
                new com.google.gson.reflect.TypeToken<Map<String, Object>>() { }.getType());
        assertEquals(9007199254740993L, params.get("id"));
    }

    @Test
    public void x5BridgeRunsOnTheSystemWebView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView x5 = new com.tencent.smtt.sdk.WebView(activity);
        activity.setContentView(x5);
        AdApi api = new AdApi(activity, x5);
        WebView system = (WebView) x5.getView();
        assertEquals(api, shadowOf(system).getJavascriptInterface(""));
        api.call("ping", null, result -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, api.callbacks.size());
        assertNotNull(shadowOf(system).getLastEvaluatedJavascript());
    }

    @Test
    public void sdkWebPageLoadsItsUrlAndItsBridgeOpensAnInnerPage() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1:8080/page.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
        WebView webView = activity.getWebView();
        assertEquals("http://127.0.0.1:8080/page.html", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getJavascriptInterface("DRQFQ"));

        // the page calls window.WebJsBridge.openInnerWeb(json)
        WebJsBridge bridge = (WebJsBridge) shadowOf(webView).getJavascriptInterface("WebJsBridge");
        bridge.openInnerWeb("{\"url\":\"http://127.0.0.1:8080/inner.html\",\"title\":\"Inner\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/inner.html", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getStringExtra("ext_webView_pageconfig").contains("\"title\":\"Inner\""));

        // no url in the message: nothing opens
        bridge.openInnerWeb("{\"title\":\"none\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The announcement shows its page over the app, comes back over any new screen, and closes on its close mark. */
    @Test
    public void announcementComesBackOverNewScreensUntilClosed() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, AnnouncementActivity.class).putExtra("", "http://127.0.0.1:8080/notice.html");
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class, start).setup().get();
        com.tencent.smtt.sdk.WebView web = activity.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:8080/notice.html", shadowOf((WebView) web.getView()).getLastLoadedUrl());

        Robolectric.buildActivity(AppCompatActivity.class).create();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());

        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void commonWebPageLoadsItsUrlWithFixedTextZoom() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1:8080/inner.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, start).setup().get();
        WebView webView = activity.getWebView();
        assertEquals("http://127.0.0.1:8080/inner.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(100, webView.getSettings().getTextZoom());
    }

    /** The browser is started with its page config and URL; both extras stand under one hidden key, so the URL is parsed as the config. */
    @Test
    public void browserStartsWithItsUrlAndStopsOnTheSharedKey() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebPageConfig config = new WebPageConfig.Builder().url("http://127.0.0.1:8080/page.html").title("Page").build();
        BrowserActivity.startActivity(host, config);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/page.html", next.getStringExtra(""));
        assertThrows(JsonSyntaxException.class, () -> Robolectric.buildActivity(BrowserActivity.class, next).create());
    }

    /** With back interception on in the page config, a key other than back (volume up) is left to the platform. */
    @Test
    public void browserBackInterceptionLeavesOtherKeys() {
        // config and URL share one hidden key here, so the config text is also the page's URL
        String config = "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", config);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, start).setup().get();
        com.tencent.smtt.sdk.WebView web = activity.findViewById(R.id.tbsWebview);
        WebView system = (WebView) web.getView();
        assertEquals(config, shadowOf(system).getLastLoadedUrl());

        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
        assertEquals(config, shadowOf(system).getLastLoadedUrl());
    }

    /** A share result that comes after the page's share object was collected is dropped, with nothing sent to the page. */
    @Test
    public void shareResultAfterTheShareObjectIsGoneIsDropped() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.tencent.smtt.sdk.WebView x5 = new com.tencent.smtt.sdk.WebView(activity);
        WebViewHolder holder = new WebViewHolder(x5, new ShareCallback(activity));
        WebViewHolder.getCallbackRef(holder).clear(); // collected: nothing else held it
        holder.new WxShareResultReceiver().onReceive(activity, new Intent());
        assertNull(shadowOf((WebView) x5.getView()).getLastLoadedUrl());
        // the browser's receiver the same
        WebViewLoader loader = new WebViewLoader(x5, new ShareCallback(activity));
        WebViewLoader.getCallbackRef(loader).clear();
        loader.new WxShareResultReceiver().onReceive(activity, new Intent());
        assertNull(shadowOf((WebView) x5.getView()).getLastLoadedUrl());
    }

    /** A reward video the SDK web page asks for that can't be had reaches the page as a failed ad. */
    @Test
    public void sdkWebPageHearsAFailedRewardVideo() {
        WebViewActivity activity = openSdkWebPage();
        AdJsBridge bridge = (AdJsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.showVideoAdWithType(4, "no_such_code", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:QFQ.onVideoAdClose(\"\",false)", shadowOf(activity.getWebView()).getLastLoadedUrl());
    }

    /** A bind the page asks for under a callback name of its own hands the page its result. */
    @Test
    public void sdkWebPageHearsABindUnderItsOwnCallbackName() {
        WebViewActivity activity = openSdkWebPage();
        AdJsBridge bridge = (AdJsBridge) shadowOf(activity.getWebView()).getJavascriptInterface("DRQFQ");
        // the hidden keys read "" here, so platform, mode and callback name are the one value false
        bridge.bindWechatV2("{\"\":false}");
        shadowOf(Looper.getMainLooper()).idle();
        // the result script (its hidden template reads "") is handed to the page
        assertEquals("", shadowOf(activity.getWebView()).getLastLoadedUrl());
    }

    /** The SDK web page as the app opens it, on a page at the local server. */
    private static WebViewActivity openSdkWebPage() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", "http://127.0.0.1:8080/page.html");
        return Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
    }
}
