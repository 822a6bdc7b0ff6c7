/*
 * Declares the request operations of the network layer. Most methods take a Callback2 and report
 * through it. get and post return a String directly, and report, reportEvent, submit, saveToken,
 * notifyServer and reset take no callback and return nothing. UrlFilter creates one
 * DefaultSdkService and exposes it as the shared implementation of this interface.
 */
package app.http;

import com.adsdk.core.data.report.bean.AdEventRecord;
import com.adsdk.core.data.report.bean.EventReport;
import com.adsdk.core.data.report.bean.DeviceInfoReport;
import app.client.ads.data.model.DeviceCheckInfo;

import app.auth.AuthCredentials;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface SdkService {
    AuthCredentials getStoredCredentials();

    /**
     * get and post are the only methods returning a String, so callers read their result directly
     * instead of through a Callback2.
     */
    String get(String url, JSONObject params);

    String post(String url, String data);

    void reportAsync(JSONObject report, Callback2 callback2);

    void postJson(String json, JSONObject pairs, Callback2 callback2);

    void requestData(String action, String env, Callback2 httpCallback);

    void sendRequest(JSONObject data, Callback2 callback2);

    void report(String key, JSONObject value);

    void notifyServer(String key, String code, JSONObject data);

    void fetch(Callback2 callback2);

    void checkUpdate(JSONObject data, Callback2 httpCallback);

    void saveToken(String token, int expiry);

    void submitEvent(String package_, String action, Callback2 httpCallback);

    void loadResource(String url, Callback2 callback2);

    void handleResult(DeviceCheckInfo info, Callback2 callback2);

    void reportEvent(EventReport result);

    void reset();

    void submit(AdEventRecord result);

    void verifyToken(SecurityToken result, Callback2 callback2);

    void queryStatus(String id, Callback2 callback2);

    void requestServer(String sessionId, Callback2 callback2);

    void sendConfig(JSONObject data, Callback2 callback2);

    void sendPayload(JSONObject mPayload, Callback2 callback2);

    void unsubscribe(Callback2 callback2);

    void subscribe(Callback2 callback2);

    void register(Callback2 callback2);

    void postDevice(DeviceInfoReport result, Callback2 callback2);

}
