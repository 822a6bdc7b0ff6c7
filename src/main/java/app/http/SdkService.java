package app.http;

import com.adsdk.core.data.report.bean.AdEventRecord;
import com.adsdk.core.data.report.bean.EventReport;
import com.adsdk.core.data.report.bean.DeviceInfoReport;
import app.client.ads.data.model.DeviceCheckInfo;

import app.auth.ActionType;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface SdkService {
    ActionType getApi();

    String buildPayload(String token, JSONObject data);

    String sign(String data, String signature);

    void reportAsync(JSONObject report, Callback2 callback2);

    void postJson(String json, JSONObject pairs, Callback2 callback2);

    void requestData(String action, String env, Callback2 httpCallback);

    void uploadReport(JSONObject data, Callback2 callback2);

    void cacheData(String key, JSONObject value);

    void notifyServer(String key, String code, JSONObject data);

    void fetchConfig(Callback2 callback2);

    void checkUpdate(JSONObject data, Callback2 httpCallback);

    void setFlag(String key, int value);

    void submitEvent(String package_, String action, Callback2 httpCallback);

    void loadResource(String url, Callback2 callback2);

    void handleResult(DeviceCheckInfo info, Callback2 callback2);

    void setPolicy(EventReport result);

    void reset();

    void applyConfig(AdEventRecord result);

    void verifyToken(SecurityToken result, Callback2 callback2);

    void queryStatus(String id, Callback2 callback2);

    void sendConfig(JSONObject data, Callback2 callback2);

    void sendPayload(JSONObject mPayload, Callback2 callback2);

    void unsubscribe(Callback2 callback2);

    void subscribe(Callback2 callback2);

    void register(Callback2 callback2);

    void sendRequest(DeviceInfoReport result, Callback2 callback2);

}
