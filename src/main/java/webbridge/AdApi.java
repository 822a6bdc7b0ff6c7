/*
 * Bridges native code and the page in a WebView through a JSON message channel. Native calls go
 * out through call, which may register a JsCallback under a numbered key. dispatchMessage then
 * turns each map into JSON, rewrites some characters, puts the text into a script template and
 * evaluates it on the WebView's thread. Page messages enter through the JavaScript interface
 * method postMessage; handleMessage either completes a pending callback by its key or routes a
 * Base64 JSON body to a JsHandler registered by name. The callbacks and handlers maps are the
 * state shared by both directions, so a handler must be added before the page sends to it.
 */
package webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import com.google.gson.reflect.TypeToken;
import app.webbridge.ConsoleListener;
import app.webbridge.JsCallback;
import app.webbridge.JsHandler;

import app.util.GsonUtils2;

public class AdApi {
    @SuppressLint("SetJavaScriptEnabled")
    public AdApi(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        // JavaScript is enabled first so the page can reach this object's @JavascriptInterface
        // methods once the interface is added.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private final WebView webView;
    public Context context;
    public HashMap<String, JsCallback> callbacks;
    public HashMap<String, JsHandler> handlers;
    /**
     * Counter for callback keys that only increases, so each key made in call differs within one
     * AdApi; the third call with a callback gets a key ending in 3.
     */
    private Integer callbackId = 0;

    /**
     * Wraps an event name and its data in a two-entry map and sends it down the same path as call,
     * so a handler's reply can reach the page as an event.
     */
    private void emitEvent(String event, Map data) {
        HashMap<String, Object> val = new HashMap<>();
        val.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        val.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        dispatchMessage(val);
    }

    private void dispatchMessage(Map<String, Object> message) {
        final String json = new JSONObject(message).toString();

        // Each replace swaps one character sequence in the JSON for another before the text is
        // placed into the script template; newline, carriage return and form feed are among the
        // characters handled.
        String script = json.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

        script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), script);
        final String finalScript = script;
        // The script is posted so it runs on the WebView's own thread, because JavaScript
        // interface methods, and so emitEvent replies, run on a different thread.
        webView.post(() -> evaluateScript(finalScript));
    }

    @JavascriptInterface
    public void postMessage(String payload) throws Throwable {
        handleMessage(payload);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        // Console text from the page is passed on only while a listener is set; otherwise it is
        // dropped.
        if (consoleListener != null) {
            consoleListener.onConsole(message);
        }
    }

    private void handleMessage(String payload) throws Throwable {
        // A null payload is logged and ignored.
        if (payload == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Map<String, Object> data = (Map) GsonUtils2.fromJsonType(payload, new TypeToken<Map<String, Object>>() {
        }.getType());
        String webCallback = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A message with a callback key answers an earlier call. Its callback, if still present,
        // gets the response map, and the key is removed either way, so each callback fires at most
        // once.
        if (webCallback != null) {
            JsCallback callback = callbacks.get(webCallback);
            Map response = (Map) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(response);
            }
            callbacks.remove(webCallback);
            return;
        }

        String eventKey = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsCallback callback;
        // Without a callback key the message is a request. If it names an event, the handler's
        // reply is sent back to the page as that event; otherwise the reply is only logged.
        if (eventKey != null) {
            callback = response -> emitEvent(eventKey, response);
        } else {
            callback = response -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String handler = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsHandler jsHandler = handlers.get(handler);
        if (jsHandler == null) {
            String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handler);
            System.out.println(errorMsg);
            return;
        }
        // The request body is Base64 text holding JSON. It is decoded with the default charset and
        // parsed into a map before the handler runs.
        String base64Msg = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] decode = Base64.decode(base64Msg, Base64.DEFAULT);
        String msgDecode = new String(decode);
        Map msg = (Map) GsonUtils2.fromJsonType(msgDecode, new TypeToken<Map<String, Object>>() {
        }.getType());
        jsHandler.handle(msg, callback);
    }

    /**
     * Joins the lines of an asset with no separator, so its line breaks are dropped. On any
     * exception it prints the trace and returns an empty string.
     */
    private String readAssetText(Context context, String filename) {
        try {
            InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(filename));
            BufferedReader bufferedReader = new BufferedReader(isr);
            StringBuilder data = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                data.append(line);
            }
            return data.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void evaluateScript(String jsCode) {
        try {
            webView.evaluateJavascript(jsCode, null);
        } catch (Throwable e) {
            System.out.println();
        }
    }

    /**
     * Gets the result of the start script. An empty result, or one equal to the decoded marker,
     * reloads the start page after 200 ms, and this repeats until another result comes back.
     */
    private void onBlankResult(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // No usable result from the injected script: load the start page again shortly
            webView.postDelayed(this::loadStartPage, 200);
        }
    }

    public void call(String method, HashMap<String, String> params, JsCallback jsCallback) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
        if (params != null) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        // Only calls that have a callback get a key. Other calls are sent without one, so no reply
        // can be matched to them.
        if (jsCallback != null) {
            callbackId = callbackId + 1;
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(key, jsCallback);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        }
        dispatchMessage(data);
    }

    public void removeHandler(String name) {
        handlers.remove(name);
    }

    public ConsoleListener consoleListener;

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    public void addHandler(String name, JsHandler handler) {
        handlers.put(name, handler);
    }

    /** A page (re)loaded: the bridge script goes into it again. */
    public void notifyPageLoad() {
        // Injects the bridge asset script again, because a newly loaded page does not keep scripts
        // evaluated in the earlier one.
        webView.evaluateJavascript(readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{})), null);
    }

    public void loadStartPage() {
        // Runs one asset script and checks its result through onBlankResult. It then loads a URL
        // built from a decoded prefix plus the text of another asset.
        String jsStr = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(jsStr, value -> onBlankResult(value));

        String midInfo = readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + midInfo);
    }
}
