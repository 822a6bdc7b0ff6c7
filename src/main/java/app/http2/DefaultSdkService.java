/*
 * Implements SdkService on one shared OkHttpClient with 30-second timeouts. Most methods build a
 * JSON body, either a one-key object from pair or a given payload, and pass it to send. send
 * serializes the body and posts it to a path under SessionInfo's base URL through enqueue, which
 * runs the call off the main thread and posts success or error back through the main Handler. get
 * and post instead block the caller and return the body text or null. The auth token and its
 * expiry time live in the default MMKV store under two keys: saveToken writes them,
 * getStoredCredentials reads them and reset clears them.
 */
package app.http2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.adsdk.core.data.report.bean.AdEventRecord;
import com.adsdk.core.data.report.bean.DeviceInfoReport;
import com.adsdk.core.data.report.bean.EventReport;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.auth.AuthCredentials;
import app.client.ads.data.model.DeviceCheckInfo;
import app.http.Callback2;
import app.http.SdkService;
import app.util.SessionInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The SDK's own request channel (UrlFilter.getService()): JSON posts and GETs over OkHttp to the
 * app server (SessionInfo's base URL) or to a full URL; answers come back on the main thread.
 */
public class DefaultSdkService implements SdkService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * MMKV keys for the token and for its expiry time in epoch milliseconds.
     */
    private static final String KEY_TOKEN = "sdk_auth_token";
    private static final String KEY_TOKEN_EXPIRY = "sdk_auth_token_expiry";

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Posts every answer onto the main thread, since OkHttp calls back on its own worker threads.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    /**
     * Plain concatenation with no separator added, so a base ending in "/api/" plus "auth/verify"
     * gives ".../api/auth/verify".
     */
    private static String api(String path) {
        return SessionInfo.getBaseUrl() + path;
    }

    private static RequestBody body(String json) {
        // A null body becomes the empty object "{}" rather than an empty string.
        return RequestBody.create(json == null ? "{}" : json, JSON);
    }

    /**
     * Failures reach the callback as code -1 with the exception message and no body.
     */
    private void enqueue(Request request, Callback2 callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    main.post(() -> callback.onError(-1, e.getMessage(), null));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody b = response.body();
                // The body is read here on the worker thread even when there is no callback;
                // string() reads it once and closes it, so the text is captured before posting.
                String text = b != null ? b.string() : null;
                if (callback == null) {
                    return;
                }
                // isSuccessful means a 2xx status; any other status goes to onError with its code,
                // message and body text.
                if (response.isSuccessful()) {
                    main.post(() -> callback.onSuccess(text));
                } else {
                    main.post(() -> callback.onError(response.code(), response.message(), text));
                }
            }
        });
    }

    /** Synchronous call for page scripts: the answer's text, or null when it fails. */
    private String call(Request request) {
        // Blocks until the answer arrives, so it must run off the main thread; try-with-resources
        // closes the response on every path.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody b = response.body();
            return response.isSuccessful() && b != null ? b.string() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private void send(String path, Object payload, Callback2 callback) {
        // A JSONObject keeps its own text, because Gson would serialize the object's internal
        // fields rather than the JSON it holds.
        String json = payload instanceof JSONObject ? payload.toString() : gson.toJson(payload);
        enqueue(new Request.Builder().url(api(path)).post(body(json)).build(), callback);
    }

    @Override
    public void postJson(String url, JSONObject pairs, Callback2 callback2) {
        enqueue(new Request.Builder().url(url).post(body(pairs == null ? null : pairs.toString())).build(), callback2);
    }

    @Override
    public void loadResource(String url, Callback2 callback2) {
        enqueue(new Request.Builder().url(url).get().build(), callback2);
    }

    @Override
    public String get(String url, JSONObject params) {
        return call(new Request.Builder().url(url).get().build());
    }

    @Override
    public String post(String url, String data) {
        return call(new Request.Builder().url(url).post(body(data)).build());
    }

    @Override
    public AuthCredentials getStoredCredentials() {
        MMKV kv = MMKV.defaultMMKV();
        // A missing expiry reads as 0, which is always in the past, so no token is returned.
        long expiry = kv.decodeLong(KEY_TOKEN_EXPIRY, 0);
        AuthCredentials credentials = new AuthCredentials();
        credentials.setAppKey(SessionInfo.getHostKey());
        // The token is returned only while its expiry lies ahead; once that time has passed, the
        // credentials carry only the app key.
        credentials.setAuthToken(expiry > System.currentTimeMillis() ? kv.decodeString(KEY_TOKEN, null) : null);
        return credentials;
    }

    /** Keeps the auth token for expiry seconds. */
    @Override
    public void saveToken(String token, int expiry) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(KEY_TOKEN, token);
        // The long multiply keeps large values exact, e.g. 3600 seconds becomes now plus 3,600,000
        // ms, where an int product would overflow past about 2.1 million seconds.
        kv.encode(KEY_TOKEN_EXPIRY, System.currentTimeMillis() + expiry * 1000L);
    }

    @Override
    public void reset() {
        // Clears both keys, so the next read finds expiry 0 and returns no token.
        MMKV.defaultMMKV().removeValueForKey(KEY_TOKEN);
        MMKV.defaultMMKV().removeValueForKey(KEY_TOKEN_EXPIRY);
    }

    @Override
    public void requestServer(String sessionId, Callback2 callback2) {
        send("auth/verify", pair("sessionId", sessionId), callback2);
    }

    @Override
    public void queryStatus(String id, Callback2 callback2) {
        send("risk/status", pair("id", id), callback2);
    }

    @Override
    public void fetch(Callback2 callback2) {
        send("sdk/notice", null, callback2);
    }

    @Override
    public void postDevice(DeviceInfoReport result, Callback2 callback2) {
        send("sdk/ad-config", result.toJsonObj(), callback2);
    }

    @Override
    public void sendRequest(JSONObject data, Callback2 callback2) {
        send("user/login", data, callback2);
    }

    /**
     * Fire-and-forget: with a null callback the answer is read and dropped.
     */
    @Override
    public void report(String key, JSONObject value) {
        send("sdk/report", pair(key, value), null);
    }

    @Override
    public void reportEvent(EventReport result) {
        send("sdk/event", result.toJsonObj(), null);
    }

    @Override
    public void submit(AdEventRecord result) {
        send("sdk/ad-event", result, null);
    }

    @Override
    public void reportAsync(JSONObject report, Callback2 callback2) {
        send("sdk/report", report, callback2);
    }

    @Override
    public void requestData(String action, String env, Callback2 httpCallback) {
        send("sdk/data", pair(action, env), httpCallback);
    }

    @Override
    public void notifyServer(String key, String code, JSONObject data) {
        // Builds {key: code, "data": data}; org.json drops the data key when data is null.
        JSONObject o = pair(key, code);
        try {
            o.put("data", data);
        } catch (JSONException ignored) {
            // "data" is a valid key
        }
        send("sdk/notify", o, null);
    }

    @Override
    public void checkUpdate(JSONObject data, Callback2 httpCallback) {
        send("sdk/update", data, httpCallback);
    }

    @Override
    public void submitEvent(String package_, String action, Callback2 httpCallback) {
        send("sdk/app-event", pair(package_, action), httpCallback);
    }

    @Override
    public void handleResult(DeviceCheckInfo info, Callback2 callback2) {
        send("sdk/device-check", info, callback2);
    }

    @Override
    public void verifyToken(SecurityToken result, Callback2 callback2) {
        send("sdk/security-token", result, callback2);
    }

    @Override
    public void sendConfig(JSONObject data, Callback2 callback2) {
        send("sdk/config", data, callback2);
    }

    @Override
    public void sendPayload(JSONObject mPayload, Callback2 callback2) {
        send("sdk/payload", mPayload, callback2);
    }

    @Override
    public void unsubscribe(Callback2 callback2) {
        send("sdk/unsubscribe", null, callback2);
    }

    @Override
    public void subscribe(Callback2 callback2) {
        send("sdk/subscribe", null, callback2);
    }

    @Override
    public void register(Callback2 callback2) {
        send("sdk/register", null, callback2);
    }

    /**
     * Returns a one-key object; a null key becomes "" so put does not throw, and a null value
     * leaves the object empty, e.g. pair("id", null) gives {}.
     */
    private static JSONObject pair(String key, Object value) {
        JSONObject o = new JSONObject();
        try {
            o.put(key == null ? "" : key, value);
        } catch (JSONException ignored) {
            // a null key cannot happen here
        }
        return o;
    }
}
