/*
 * Declares two String-returning methods and three callback-based requests whose signatures match
 * the same-named methods of SdkService.
 */
package app.http;

import org.json.JSONObject;

public interface ServiceApi {
    String buildPayload(String token, JSONObject data);

    String sign(String data, String signature);

    void postJson(String json, JSONObject pairs, Callback2 callback2);

    void requestData(String action, String env, Callback2 httpCallback);

    void submitEvent(String package_, String action, Callback2 httpCallback);
}
