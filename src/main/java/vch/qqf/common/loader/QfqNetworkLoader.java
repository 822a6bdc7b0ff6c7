package vch.qqf.common.loader;

import org.json.JSONObject;

/** The app's HTTP access for the kit: GET/POST of a service path and action path, and its base URLs. */
public interface QfqNetworkLoader {
    void postQfqDataWithPath(String servicePath, String actionPath, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String servicePath, String actionPath, JSONObject params, QfqNetworkCallback callback);

    void getQfqDataWithPath(String servicePath, String actionPath, JSONObject params, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String servicePath, String actionPath, JSONObject params, QfqNetworkCallback callback);

    String getHostUrl(String modelType, boolean isDirect);

    String getMainUrl();

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
