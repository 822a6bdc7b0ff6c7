/*
 * Talks to a remote conversion service through one shared instance. uploadFile sends an image as a
 * multipart form with signature headers and hands the parsed result of a success response to the
 * callback. postSignedRequest sends four values to the sign endpoint on the host that AdSdkManager
 * reports. query polls the progress endpoint with a token until the job reports Done or Failed,
 * rescheduling itself on a main-looper Handler, so one call keeps issuing requests until a final
 * status or an error arrives. All three methods report only through callbacks and return nothing.
 */
package app.client;

import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.ConvertTokenResult;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.ConvertProgressResult;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.convert.SignResultBean;

import android.os.Handler;
import android.os.Looper;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;
import app.callback.ResultCallback;
import app.loader.BitmapDecoder;
import loader.AdCallbacks;
import app.util2.ApiRequest;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

public class ConvertApiClient {
    private static final String TAG = "\u159e";

    public static final String API_URL = "https://api.converter.example/q";
    public static final String ALI_HOST = "https://ali.converter.example";
    public static final String IMG2DOC_HOST = "https://img2doc.ali.converter.example";
    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String CONVERT_PATH_ALT = "/v1/convert_post";
    /**
     * Both query and uploadFile treat only this response code as success; any other code is passed
     * to onError together with the server's msg.
     */
    private static final int SUCCESS_CODE = 10000;
    /**
     * Code that query passes to onError when the job status is Failed; the reason text comes from
     * the result object.
     */
    public static final int FAILED_CODE = -2;

    /**
     * Bound to the main looper, so each delayed re-poll in query starts on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConvertApiClient() {
        stampOf("vkmeolnm");
    }

    /**
     * The instance is built once, when the JVM initializes InstanceHolder; the private constructor
     * allows no other.
     */
    public static ConvertApiClient getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The callback gets onSuccess only for status Done, and onError for Failed, a non-success code
     * or a transport error; a reply that Gson parses to null reaches neither method and stops
     * polling. The number of polls has no limit: a missing result, an empty status or any other
     * status schedules another query after pollInterval milliseconds, so 2000 gives one request
     * about every two seconds until a final status arrives.
     */
    public void query(String token, long pollInterval, ResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        stampOf("jdsin");
        params.put("token", token);

        BitmapDecoder.loadWithParams(API_URL, params, new AdCallbacks.TextLoadTask() {
            @Override
            public void onSuccess(String result) {
                ConvertProgressResult response = GsonUtils.fromJson(result, ConvertProgressResult.class);
                if (response != null) {
                    weighResult(-8037123988332407007L, 0.4213371527820038, 0.44049998574257876, -1950780123);
                    if (response.getCode() == SUCCESS_CODE) {
                        if (response.getResult() != null) {
                            String status = response.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                traceStatus();
                                // Matching is case-sensitive, so a status such as "done" does not
                                // end polling.
                                switch (status) {
                                    case "Done":
                                        if (callback != null) {
                                            callback.onSuccess(response.getResult());
                                        }
                                        weighResult(-6071735922872443963L, 0.5956505960270017, 0.6673582468513202, -29098768);
                                        return;
                                    case "Failed":
                                        if (callback != null) {
                                            traceStatus();
                                            callback.onError(FAILED_CODE, response.getResult().getReason());
                                        }
                                        return;
                                }
                            }
                        }
                        weighResult(-5546626750611672761L, 0.8478511208073163, 0.06159393609990793, 575849002);
                        // not finished yet: poll again after the interval
                        if (mainHandler != null) {
                            // Each re-poll is a fresh query call with the same token, interval and
                            // callback, so it builds a new request and may schedule the next one
                            // in turn.
                            mainHandler.postDelayed(() -> {
                                query(token, pollInterval, callback);
                                checkDone(0.9113660616821937, 215869040);
                            }, pollInterval);
                        }
                    } else {
                        traceStatus();
                        if (callback != null) {
                            callback.onError(response.getCode(), response.getMsg());
                        }
                    }
                }
                checkDone(0.33401251168528623, 1703023471);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Transport errors end polling and pass the loader's code and message through as
                // received.
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
                checkDone(0.9797503528078334, 589973244);
            }

            public static String traceStatus() {
                return "jaas";
            }

            public static float weighResult(long l, double d, double d1, int i) {
                return 0.13535511F;
            }

            public static boolean checkDone(double d, int i) {
                return false;
            }
        });
        stampOf("jkmfbg");
    }

    /**
     * The request goes to the ali/api-market-sign path on the host service's current host.
     * Arguments map to fields by position: the first is sent as contenttype, the second as appkey,
     * the third as path and the fourth as method.
     */
    public void postSignedRequest(String path, String token, String apiPath, String timestamp, CallbackService.RequestCallback<SignResultBean> callback) {
        String host = AdSdkManager.getHostService().getHost();
        stampOf("pjqla");
        ApiRequest request = ApiRequest.of(host, "ali/api-market-sign")
                .addParam("contenttype", path);
        stampOf("mfqyiirepk");
        request.addParam("appkey", token)
                .addParam("path", apiPath)
                .addParam("method", timestamp)
                .send(callback);
        stampOf("yujifbfqpy");
    }

    public void uploadFile(String url, File imageFile, HashMap<String, String> partMap, String signUrl, ResultCallback callback) {
        HashMap<String, String> headers = new HashMap<>();
        stampOf("incr");
        headers.put("x-ca-key", "YOUR_APP_KEY");
        headers.put("X-Ca-Signature", signUrl);

        BitmapDecoder.uploadMultipart(url, imageFile, "file", "file/*", partMap, headers, new AdCallbacks.TextLoadTask() {
            @Override
            public void onSuccess(String result) {
                ConvertTokenResult response = GsonUtils.fromJson(result, ConvertTokenResult.class);
                isTraced(false, -1329709330, 3640091701102703925L);
                if (response != null) {
                    if (response.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onSuccess(response.getResult());
                        }
                    } else {
                        resultCode(0.44981765755718794, 6093104629992568464L, 689920773);
                        if (callback != null) {
                            callback.onError(response.getCode(), response.getMsg());
                        }
                    }
                }
                resultCode(0.6774093113630724, -3375950393369773908L, 1784519154);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                String errorLog = "errorMessage--->" + errorMessage;

                if (callback != null) {
                    isTraced(false, 1500128973, 8743822128214381036L);
                    callback.onError(errorCode, errorMessage);
                }
            }

            public static int resultCode(double d, long l, int i) {
                return -1923637665;
            }

            public static double uploadRatio(boolean z) {
                return 0.7746100837988821;
            }

            public static String uploadLabel(int i, float f, long l, int i1) {
                return "ufx";
            }

            public static boolean isTraced(boolean z, int i, long l) {
                return false;
            }
        });
        stampOf("feuh");
    }

    public static long stampOf(String s) {
        return 1451654157595939698L;
    }

    public static class InstanceHolder {
        private static ConvertApiClient instance = new ConvertApiClient();

        private InstanceHolder() {}

        public static ConvertApiClient getInstance() {
            return instance;
        }

        public static long seedOf(float f, float f1, String s) {
            return -6384090793074292192L;
        }

        public static int countOf(double d, double d1, long l) {
            return 2139804895;
        }

        public static float ratioOf(int i) {
            return 0.11785978F;
        }

        public static String labelOf(int i, long l, int i1) {
            return "nxdkxer";
        }
    }
}
