/*
 * Runs object-count recognition off the main thread. It either reads a bundled sample JSON for one
 * of four count types or posts the request body to a remote detection URL with the cached type-3
 * access token. The resulting text goes to a caller-supplied parser, and results and failures go
 * to the OcrCallback. Certain parse error codes also start a fresh token request through
 * AdInstance, which only helps later calls. getSampleName maps the same four type codes to sample
 * names.
 */
package app.client;

import callback.OcrCallback;
import app.identify.error.IdentifyError;
import parser.ResultParser;
import app.toolkit.FileHelper;
import app.toolkit.HttpRequests;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

public class CountRecognizer {
    //钢筋数量识别
    public static final String COUNT_REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    //豆类数量识别
    public static final String COUNT_LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    public static CountRecognizer getInstance() {
        return CountRecognizerHolder.getInstance();
    }

    public static class CountRecognizerHolder {
        private static CountRecognizer instance = new CountRecognizer();

        private CountRecognizerHolder() {

        }

        public static CountRecognizer getInstance() {
            return instance;
        }
    }

    private CountRecognizer() {

    }

    /**
     * type selects the sample asset only when isSampleResult is true; otherwise url and body are
     * used and type plays no part.
     */
    public <T> void recognize(String url, String body, ResultParser<T> parser, int type, boolean isSampleResult, OcrCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String response = null;
                    // Types other than 1201 to 1204 leave response null, which onSuccess reports
                    // as onError(null).
                    if (isSampleResult) {
                        if (type == 1201) {//钢筋
                            response = FileHelper.readAsset("countResult/countRebarSampleResult.json");
                        } else if (type == 1202) {//竹签条
                            response = FileHelper.readAsset("countResult/countBambooStickSampleResult.json");
                        } else if (type == 1203) {//葡萄
                            response = FileHelper.readAsset("countResult/countLegumesSampleResult.json");
                        } else if (type == 1204) {//粽子
                            response = FileHelper.readAsset("countResult/countRiceDumplingsSampleResult.json");
                        }

                    } else {
                        // This is null when no token is cached, and it is passed to the POST as
                        // is.
                        String access_token = AdInstance.getInstance().getAccessToken(3);
                        //百度开放平台
                        response = HttpRequests.postWithEncoding(url, access_token, "application/json", body);
                    }
                    String info = "请求回调时间--->" + TimeUtils.getNowString();
                    return response;
                }

                @Override
                public void onSuccess(String response) {
                    // ThreadUtils delivers onSuccess and onFail on the main thread, so the
                    // callback runs there.
                    if (StringUtils.isEmpty(response)) {
                        if (callback != null) {
                            callback.onError(null);
                        }
                    } else {
                        try {
                            T result = parser.parse(response);
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        } catch (IdentifyError e) {
                            // Error codes 100, 110 and 111 start a token refresh with no callback,
                            // and this request still fails with the error.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                AdInstance.getInstance().requestAccessToken(3, null);
                            }
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Any throwable from doInBackground, such as a failed asset read or POST, ends
                    // here with a null error.
                    t.printStackTrace();
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            // Covers a failure to submit the task itself.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }

    }

    /**
     * Returns null for codes outside 1201 to 1204.
     */
    public String getSampleName(int dataType) {
        String sampleName = null;
        if (dataType == 1201) {//钢筋
            sampleName = "showRebarSample";
        } else if (dataType == 1202) {//竹签条
            sampleName = "showBambooStickSample";
        } else if (dataType == 1203) {//葡萄
            sampleName = "showGrapesSample";
        } else if (dataType == 1204) {//粽子
            sampleName = "showRiceDumplingsSample";
        }
        return sampleName;
    }

}
