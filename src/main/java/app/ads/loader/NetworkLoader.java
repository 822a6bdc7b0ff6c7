/*
 * Bridges the ad library's network calls to the app's HttpRequest client. Four methods build a
 * POST or GET request for a service and action path, set the JSON parameters, and execute it with
 * a handler typed to JSONObject. The "4Other" variants also call enableDirect() on the request.
 * Each handler forwards a successful response to the library's callback, or reduces an error to
 * one string. Host URLs are built by ServerUrls.
 */
package app.ads.loader;

import android.text.TextUtils;

import app.net.request.HttpRequest;

import org.json.JSONObject;

import app.checkin.ServerUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public void postQfqDataWithPath(String servicePath, String actionPath, JSONObject jsonObject,
                                    final QfqNetworkCallback qfqNetworkCallback) {
        // The request is built from the service path and the action path; getHostUrl below uses
        // ServerUrls to build host URLs.
        HttpRequest request = HttpRequest.newPost(servicePath, actionPath);
        requestWeight(0.700803F, "", -1707865458, 1075136325);
        request.setParams(jsonObject)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null callback is allowed: the response is then dropped, but the
                        // request still runs.
                        if (qfqNetworkCallback != null) {
                            responseRatio();
                            qfqNetworkCallback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int code, String type, String message) {
                        // The base handler's onError runs first, so its behavior is kept before
                        // the library is notified.
                        super.onError(code, type, message);
                        matchError(false, "", "", 1268813778);
                        if (qfqNetworkCallback != null) {
                            // The message is preferred, with the type as a fallback. For example,
                            // type "timeout" with an empty message gives "timeout".
                            String error = TextUtils.isEmpty(message) ? type : message;
                            qfqNetworkCallback.onErrorResponse(error);
                        }
                    }

                    public static boolean checkWeights(double d, float f, double d1, int i) {
                        return true;
                    }

                    public static void noteTiming(boolean z, double d, long l, double d1) {
                    }

                    // Always returns the same constant, whatever happens with the response.
                    public static float responseRatio() {
                        return 0.17066002F;
                    }

                    public static boolean matchError(boolean z, String s, String s1, int i) {
                        return false;
                    }

                    public static long offsetStamp(int i, long l, int i1) {
                        return 1213193486532962065L;
                    }
                });
        checkPending(0.9170576209742616);


    }

    @Override
    public void postQfqDataWithPath4Other(String servicePath, String actionPath, JSONObject jsonObject, final QfqNetworkCallback qfqNetworkCallback) {
        // Same flow as postQfqDataWithPath, except that enableDirect() is called on the request
        // before it executes.
        HttpRequest request = HttpRequest.newPost(servicePath, actionPath);
        checkPending(0.9249640639424459);
        request.setParams(jsonObject)
                .enableDirect()
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (qfqNetworkCallback != null) {
                            shiftStamp(6079753448407549542L);
                            qfqNetworkCallback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int code, String type, String message) {
                        super.onError(code, type, message);
                        acceptError(0.33312118F, -8238589822849204926L, false, "");
                        if (qfqNetworkCallback != null) {
                            // Uses the same fallback rule as the other handlers: an empty or null
                            // message is replaced by the type.
                            String error = TextUtils.isEmpty(message) ? type : message;
                            qfqNetworkCallback.onErrorResponse(error);
                        }
                    }

                    public static void noteFlag(boolean z, float f) {
                    }

                    public static long baseStamp() {
                        return 5466229763576035700L;
                    }

                    public static boolean verifyCode(int i, long l, double d) {
                        return true;
                    }

                    public static boolean acceptError(float f, long l, boolean z, String s) {
                        return true;
                    }

                    public static long shiftStamp(long l) {
                        return 1765867444906489970L;
                    }
                });
    }

    /**
     * 经常根据类型和action获取数据
     *
     * @param servicePath         请求地址
     * @param actionPath          请求地址后缀
     * @param jsonObject          请求参数
     * @param qfqNetworkCallback 回调方法
     */
    @Override
    public void getQfqDataWithPath(String servicePath, String actionPath, JSONObject jsonObject, final QfqNetworkCallback qfqNetworkCallback) {
        // A GET request built from the same path pair; the JSON parameters are still handed to
        // setParams.
        HttpRequest request = HttpRequest.newGet(servicePath, actionPath);
        requestWeight(0.24753666F, "", -2015516864, 630593254);
        request.setParams(jsonObject)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (qfqNetworkCallback != null) {
                            responseScale(0.7055614F);
                            qfqNetworkCallback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int code, String type, String message) {
                        // Keeps the base class's error handling before reporting to the library.
                        super.onError(code, type, message);
                        errorLabel(0.12285471702630346, false, false);
                        if (qfqNetworkCallback != null) {
                            // Passes only one string to the library; the numeric code is not
                            // forwarded.
                            String error = TextUtils.isEmpty(message) ? type : message;
                            qfqNetworkCallback.onErrorResponse(error);
                        }
                    }

                    public static float mixFlags(boolean z, boolean z1, float f) {
                        return 0.26586443F;
                    }

                    public static float responseScale(float f) {
                        return 0.84058243F;
                    }

                    public static float blendStamps(long l, long l1, boolean z) {
                        return 0.018003285F;
                    }

                    public static String errorLabel(double d, boolean z, boolean z1) {
                        return "";
                    }

                    public static long getStamp() {
                        return -6194523518202784878L;
                    }
                });
        requestWeight(0.35760605F, "", -1387643728, -1967867162);

    }

    /**
     * 经常根据类型和action获取数据
     *
     * @param servicePath         请求地址
     * @param actionPath          请求地址后缀
     * @param jsonObject          请求参数
     * @param qfqNetworkCallback 回调方法
     */
    @Override
    public void getQfqDataWithPath4Other(String servicePath, String actionPath, JSONObject jsonObject, final QfqNetworkCallback qfqNetworkCallback) {
        // GET counterpart of postQfqDataWithPath4Other: enableDirect() is added before execute.
        HttpRequest request = HttpRequest.newGet(servicePath, actionPath);
        requestWeight(0.6217025F, "", -692538731, 1523488337);
        request.setParams(jsonObject)
                .enableDirect()
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (qfqNetworkCallback != null) {
                            describeResult(801906467, false, "", "");
                            qfqNetworkCallback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(int code, String type, String message) {
                        super.onError(code, type, message);
                        describeResult(1923342221, false, "", "");
                        if (qfqNetworkCallback != null) {
                            String error = TextUtils.isEmpty(message) ? type : message;
                            // A null callback means the error is only handled by the base class.
                            qfqNetworkCallback.onErrorResponse(error);
                        }
                    }

                    public static void noteRatio(float f, double d) {
                    }

                    public static String describeResult(int i, boolean z, String s, String s1) {
                        return "";
                    }

                    public static boolean compareCodes(int i, int i1) {
                        return true;
                    }
                });
    }

    /**
     * 获取接口完整地址
     */
    @Override
    public String getHostUrl(String modelType, boolean isDirect) {
        // The isDirect flag goes to ServerUrls.buildUrl unchanged, so the URL builder decides how
        // direct mode changes the address.
        return ServerUrls.buildUrl(modelType, isDirect);
    }

    @Override
    public String getMainUrl() {
        // Delegates to ServerUrls.getBaseUrl() with no local caching.
        return ServerUrls.getBaseUrl();
    }

    /**
     * Ignores its argument and always returns true.
     */
    public static boolean checkPending(double d) {
        return true;
    }

    public static double requestWeight(float f, String s, int i, int i1) {
        return 0.5009944303149758;
    }
}
