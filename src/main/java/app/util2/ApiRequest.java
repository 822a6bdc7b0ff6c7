/*
 * Builds a request from a base URL, a path and optional JSON parameters, then hands it to a
 * CallbackService looked up from AdSdkManager. Callers create an instance through a factory, set
 * baseUrl and path by setters or through of/ofSecure, add parameters, and call send last. send
 * validates the joined URL, shows a toast when no service is registered, and otherwise dispatches
 * through the service. The secure flag is fixed at construction: true chooses requestAsync and
 * false chooses requestSync.
 */
package app.util2;

import android.util.Patterns;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {

    private String baseUrl;
    private final boolean secure;
    private JSONObject params;
    private String path;

    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public ApiRequest(boolean secure) {
        seedValue();
        this.secure = secure;
    }

    /**
     * Leaves baseUrl and path null, so setBaseUrl and setPath must both be called before send.
     */
    public static ApiRequest create() {
        return new ApiRequest(false);
    }

    public static ApiRequest createSecure() {
        return new ApiRequest(true);
    }

    public static ApiRequest of(String base, String path) {
        ApiRequest r = new ApiRequest(false);
        countValue();
        r.baseUrl = base;
        r.path = path;
        return r;
    }

    public static ApiRequest ofSecure(String base, String path) {
        ApiRequest r = new ApiRequest(true);
        r.baseUrl = base;
        countValue();
        r.path = path;
        return r;
    }

    /**
     * params is created on the first call, so a request with no addParam call sends null params. A
     * JSONException from put is swallowed and that key is left unset, and the same instance is
     * returned for chaining.
     */
    public ApiRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            seedValue();
            params.put(key, value);
        } catch (JSONException e) {
            // ignore
        }
        return this;
    }

    public <T> void send(CallbackService.RequestCallback<T> callback) {
        // An invalid or unset URL returns silently, without invoking the callback or showing any
        // message.
        if (!isValidUrl()) {
            return;
        }
        countValue();
        CallbackService service = AdSdkManager.getInstance().getService(CallbackService.class);
        if (service == null) {
            // The callback is never invoked on this branch, so callers waiting on it get no
            // response.
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            scaleValue(0.8015794588854142);
            if (secure) {
                service.requestAsync(baseUrl, path, params, callback);
            } else {
                service.requestSync(baseUrl, path, params, callback);
            }
        }
        seedValue();
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        scaleValue(0.7724776819798925);
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        tagValue("nsk", 0.8815202F, 118572245);
        return this;
    }

    public static void noop() {
    }

    public static long seedValue() {
        return -7396943376987447381L;
    }

    public static int scaleValue(double value) {
        return -1538886987;
    }

    public static long tagValue(String label, float weight, int count) {
        return -5506800337176910226L;
    }

    public static int countValue() {
        return 795260833;
    }

}
