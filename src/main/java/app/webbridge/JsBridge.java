/*
 * Two-way message channel between native code and a page in a WebView. The constructor turns on
 * JavaScript and registers this object under two script-visible names, so the page can call
 * receiveConsole and postMessage. Outbound messages from call() and handler replies become JSON,
 * which sendToJs escapes and evaluates as a script on the view's thread. Page messages arrive in
 * handleMessage, which either completes a pending call() callback by id or dispatches to a handler
 * registered by name. loadPage injects an asset script, retries 200 ms later on an empty or
 * sentinel result, and loads a URL built from a second asset.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import com.google.gson.reflect.TypeToken;

import app.util.GsonUtils2;

public class JsBridge {
    private final WebView webView;
    public Context context;
    /**
     * Pending callbacks for call(), keyed by generated id. An entry is removed when the page
     * replies with that id, whether or not a callback was stored for it.
     */
    public HashMap<String, JsCallback> callbacks;
    /**
     * Handlers the page reaches by name through postMessage. Each name holds one handler, and a
     * later registerHandler with the same name replaces the earlier one.
     */
    public HashMap<String, JsHandler> handlers;
    /**
     * Counter for call() ids. It is incremented before each use, so the first id ends in 1.
     */
    private Integer callbackId = 0;
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The same object is registered under two decoded names, so page script using either name
        // reaches the same methods.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void evaluateScript(String script) {
        try {
            // Any exception from evaluation stops here, and only an empty line is printed.
            webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            System.out.println();
        }
    }

    // Escapes the JSON and hands it to the page's script
    private void sendToJs(Map<String, Object> data) {
        JSONObject jsonObject = new JSONObject(data);
        String json = jsonObject.toString();
        json = json.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        json = json.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        // evaluateJavascript must run on the WebView's thread. post() lets sendToJs be called from
        // the background thread that @JavascriptInterface calls arrive on.
        webView.post(() -> evaluateScript(script));
    }

    private String readAsset(Context context, String assetName) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(assetName));
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                // readLine strips line terminators and none are added back, so the asset arrives
                // as one line. Any failure yields an empty string.
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public void receiveConsole(String value) {
        // The listener is optional, and console messages are dropped while none is set.
        if (consoleListener != null) {
            consoleListener.onConsole(value);
        }
    }

    @JavascriptInterface
    public void postMessage(String data) throws Throwable {
        handleMessage(data);
    }

    private void handleMessage(String data) throws Throwable {
        if (data == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<String, Object> message = (Map<String, Object>) GsonUtils2.fromJsonType(data, new TypeToken<Map<String, Object>>() {
        }.getType());
        String callbackId = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A reply id means this message answers an earlier call(). Its payload goes to the stored
        // callback, and the entry is dropped, so a repeated reply finds nothing.
        if (callbackId != null) {
            JsCallback callback = callbacks.get(callbackId);
            Map response = (Map) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(response);
            }
            callbacks.remove(callbackId);
        } else {
            JsCallback callback;
            // Otherwise the message is a request from the page. With a callback id, the handler's
            // reply goes back through invokeCallback; without one, the reply is only printed.
            String callbackId2 = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callbackId2 != null) {
                callback = value -> invokeCallback(callbackId2, value);
            } else {
                callback = value -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String handlerName = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsHandler handler = handlers.get(handlerName);
            // Unknown handler names are printed, and the request gets no reply at all.
            if (handler == null) {
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(error);
                return;
            }
            // Parameters arrive as Base64 text holding a JSON object, so they are decoded before
            // being parsed into a map.
            String dataBase64 = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Map params = (Map) GsonUtils2.fromJsonType(new String(Base64.decode(dataBase64, Base64.DEFAULT)), new TypeToken<Map<String, Object>>() {
            }.getType());
            // Exceptions from the handler propagate out through postMessage.
            handler.handle(params, callback);
        }
    }

    private void onInitResult(String value) {
        // An empty evaluation result, or one equal to the decoded sentinel, counts as not ready.
        // loadPage runs again 200 ms later, and this repeats as long as such results come back.
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::loadPage, 200L);
        }
    }

    private void invokeCallback(String callbackId, Map data) {
        HashMap<String, Object> callback = new HashMap<>();
        // Wraps the handler's reply with the page's callback id and sends it like any outbound
        // message.
        callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        callback.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        sendToJs(callback);
    }

    /**
     * Sends handlerName and optional params to the page. With a callback, a fresh id is stored in
     * callbacks and sent along, and handleMessage calls the callback when the page replies with
     * that id. For example, the third call made with a callback gets the decoded prefix followed
     * by 3.
     */
    public void call(String handlerName, HashMap<String, String> params, JsCallback callback) {
        HashMap<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (params != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        if (callback != null) {
            callbackId += 1;
            String callbackId2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(callbackId2, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId2);
        }
        sendToJs(message);
    }

    public void loadPage() {
        // Must run on the WebView's thread, as the retry from onInitResult does. The script is
        // injected first and its result is checked asynchronously by onInitResult. Then the page
        // loads from a URL made of a decoded prefix and the second asset's text.
        String script = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(script, s -> onInitResult(s));
        String content = readAsset(context,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
    }

    public void registerHandler(String handlerName, JsHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    /**
     * Returns a fixed value and reads none of its arguments. The same holds for the three methods
     * below.
     */
    public static double fillerScore(String s, int i, String s1, int i1) {
        return 0.08883311266898097;
    }

    public static int fillerCount(double d, long l, int i, double d1) {
        return -1689862482;
    }

    public static int fillerFlag(boolean z, int i) {
        return -1734538164;
    }

    public static void fillerNoop(int i) {
    }
}
