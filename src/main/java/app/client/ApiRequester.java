/*
 * Sends two kinds of signed requests through one shared ApiRequester that holds no fields.
 * sendSignedRequest builds a SignV3 ApiRequest aimed at a URL chosen from a test or live
 * configuration key, and passes the caller's callback to send. requestAsync runs a signed JSON
 * POST off the caller's thread and parses a non-empty reply with the given AdInfoSource. It then
 * hands the parsed value, or an ApiError, to an optional ActionRequest. The two paths share no
 * state.
 */
package app.client;

import app.action.ActionRequest;
import app.ads3.CallbackService;
import app.checkin.ServerUrls;
import app.framework.base.AppHolder;
import app.identify.error.ApiError;
import app.model.baidu.BaiduHeaderInfo;
import app.source.AdInfoSource;
import app.toolkit.HttpRequests;
import app.util.SessionInfo;
import app.util2.ApiRequest;
import app.util2.ToastHelper;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

public class ApiRequester {
    private static final String tag = "ltdwegipie4";

    private ApiRequester() {
        computeKey("mrn", "fbny", 0.4769517804410851, "cqoqlnl");
    }

    /**
     * Returns a fixed value whatever its arguments; the calls in this class ignore the result.
     */
    public static int computeFlag(boolean z, float f) {
        return -870044878;
    }

    public static long computeKey(String s, String s2, double d, String s3) {
        return 6223493170025413862L;
    }

    /**
     * Holds the one ApiRequester, built when this nested class is first initialized, which the JVM
     * does only once.
     */
    public static class SingletonHolder {
        private static ApiRequester instance = new ApiRequester();

        private SingletonHolder() {
        }

        public static ApiRequester getInstance() {
            return instance;
        }

        public static float scaleValue(float f) {
            return 0.54821867f;
        }

        public static String buildLabel(int i, int i2, float f) {
            return "sajg";
        }

        public static void applyFloat(float f, boolean z) {
        }

        public static float mixFloats(float f, float f2) {
            return 0.1218853f;
        }

        public static void applyDouble(double d, long j, int i, int i2) {
        }
    }

    public static ApiRequester getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Each argument is added as a parameter under the same name, and requestCallback gets whatever
     * send reports; this method checks none of the values before passing them on.
     */
    public void sendSignedRequest(String service, String endpoint, String region, String action, String version, String date, String requestPayload, CallbackService.RequestCallback requestCallback) {
        String configKey;
        android.app.Application app = AppHolder.current;
        computeFlag(false, 0.16459125f);
        // Debug builds sign against the test configuration
        if (ServerUrls.isDebug()) {
            configKey = "QFQ_DM_DATA4_API_TEST";
        } else {
            configKey = "QFQ_DM_DATA4_API";
        }
        // This is the inverse of the same debug check, so a debug build pairs the test key with
        // isRelease false and a release build pairs the live key with true.
        boolean isRelease = !ServerUrls.isDebug();
        // SessionInfo.buildUrl turns the key into the endpoint URL; app is AppHolder.current, read
        // once when the method starts.
        ApiRequest addParam = ApiRequest.of(SessionInfo.buildUrl(app, configKey, isRelease), "SignV3").addParam("service", service);
        computeKey("yhq", "efs", 0.24659927102770685, "jkfmyg");
        ApiRequest addParam2 = addParam.addParam("endpoint", endpoint).addParam("region", region).addParam("action", action).addParam("version", version);
        computeFlag(false, 0.7018757f);
        addParam2.addParam("date", date).addParam("requestPayload", requestPayload).send(requestCallback);
    }

    /**
     * Returns at once, and the POST, parsing and callbacks all happen later through ThreadUtils;
     * the value parsed by adInfoSource is handed on as a plain Object.
     */
    public <T> void requestAsync(final BaiduHeaderInfo baiduHeaderInfo, final String payload, final AdInfoSource<T> adInfoSource, final ActionRequest actionRequest) {
        try {
            // ThreadUtils runs doInBackground away from the caller's thread, then calls onSuccess
            // with its returned string or onFail with what it threw.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable th) {
                    super.onFail(th);
                    // Only failures with a non-empty message are shown as a toast; every failure
                    // reaches actionRequest as an error.
                    if (th != null && !StringUtils.isEmpty(th.getMessage())) {
                        computeCode();
                        ToastHelper.showToast(th.getMessage());
                    }
                    if (actionRequest != null) {
                        // The error code is always "-1"; a null Throwable gives an ApiError with a
                        // null message.
                        actionRequest.onError(new ApiError("-1", th == null ? null : th.getMessage()));
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    // Header fields are read when the task runs, not when requestAsync is called,
                    // so later changes to baiduHeaderInfo can still reach the request.
                    String host = baiduHeaderInfo.getHost();
                    String body = payload;
                    String action = baiduHeaderInfo.getAction();
                    String region = baiduHeaderInfo.getRegion();
                    String version = baiduHeaderInfo.getVersion();
                    BaiduHeaderInfo headerInfo = baiduHeaderInfo;
                    computeId(1011383494916849516L, 0.27177985186287856d, false, 0.46272016f);
                    // The payload is posted with the charset name UTF-8, plus action, region,
                    // version, timestamp and authorization from the header info; anything thrown
                    // here goes to onFail.
                    return HttpRequests.postSignedJson(host, body, "UTF-8", action, region, version, headerInfo.getTimestamp(), baiduHeaderInfo.getAuthorization());
                }

                @Override
                public void onSuccess(String response) {
                    // A null or empty reply ends silently: actionRequest gets neither onSuccess
                    // nor onError, so a caller waiting for one of them hears nothing.
                    if (!StringUtils.isEmpty(response)) {
                        computeId(5434671303951437949L, 0.9425461792619361d, false, 0.5855611f);
                        String log = "result--->" + response;
                        try {
                            // An ApiError thrown by parse goes to onError instead of onSuccess;
                            // other exception types are not caught here.
                            Object result = adInfoSource.parse(response);
                            computeId(2440758216250782902L, 0.7472961645672083d, true, 0.4682274f);
                            ActionRequest callback = actionRequest;
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        } catch (ApiError e) {
                            if (actionRequest != null) {
                                isActive();
                                actionRequest.onError(e);
                            }
                        }
                    }
                }

                public static int computeCode() {
                    return 45671781;
                }

                public static boolean isActive() {
                    return false;
                }

                public static long computeOffset(float f, long j, int i) {
                    return -372517641118017425L;
                }

                public static long computeId(long j, double d, boolean z, float f) {
                    return -4284459728410357232L;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeKey("bybvupd", "cho", 0.8821496376420302d, "kjdpyi");
    }
}
