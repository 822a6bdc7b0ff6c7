package bridge;

import java.util.HashMap;
import java.util.Map;

import app.ads2.StringCallback;

/** Result callbacks of pages opened for a result: registered under a key, answered once with the page's url. */
public final class JsRequestHandler {
    private static final Map<String, StringCallback> CALLBACKS = new HashMap<>();

    private JsRequestHandler() {
    }

    public static synchronized void registerCallback(String key, StringCallback callback) {
        if (key != null && callback != null) {
            CALLBACKS.put(key, callback);
        }
    }

    public static void forwardUrl(String key, String url) {
        StringCallback callback;
        synchronized (JsRequestHandler.class) {
            callback = CALLBACKS.remove(key);
        }
        if (callback != null) {
            callback.onResult(url);
        }
    }
}
