/*
 * Coordinates the app's image-recognition and QR-scan features. For each feature type it decides
 * whether an ad is on and whether it is fullscreen, shows ads through the ad SDK, and launches the
 * scan, measurement and result screens. It also posts base64-encoded images to remote recognition
 * endpoints on an IO thread. One process-wide instance is reached through getInstance, and small
 * MMKV values (first-use time, daily card-scan counts, guide flags) link calls across launches:
 * openIdentify reads the first-use time that a successful scan in startQrScan records via
 * updateFirstUseTime. Integer feature types (1 for QR code, 4 for plant, 5 for animal and so on)
 * are the shared key across the ad, guide, name and request methods.
 */
package app.client;

import app.identify.error.IdentifyError;
import app.pub.identify.ui.identify.result.measure.HeightMeasureActivity;
import app.count.crop.CountActivity;
import qrcode.ScanResultActivity;
import app.identify.result.QrCodeResultActivity;
import app.bodypart.result.BodyPartSelectActivity;
import app.identify.result.IdentifyImageActivity;
import identify.dialog3.IdentifyTipDialog;
import app.model2.AdConfig2;
import com.scan.yiliangscan.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.toolkit.Base64Util;
import app.toolkit.FileHelper;
import app.toolkit.HttpRequests;
import org.greenrobot.eventbus.EventBus;
import app.ads2.AdCallbacks;
import app.ads3.AdSdkManager;
import callback.OcrCallback;
import parser.ResultParser;
import scan.ScanLauncher;
import qrscan.ScanCallback;
import adrequest.AdRequestBuilder;
import event.AppEvent;

import vch.qqf.common.QfqStatistics;

public class IdentifyManager {

    /**
     * Set through setActivity and returned by getActivity; no other method here reads it, and the
     * singleton keeps a strong reference to it for as long as it is set.
     */
    private Activity activity;

    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the single instance,
     * only on the first getInstance call, and class initialisation makes that creation
     * thread-safe.
     */
    private static class InstanceHolder {
        private static IdentifyManager INSTANCE = new IdentifyManager();
    }

    public static IdentifyManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Recognition endpoints; identifyImage picks the ingredient, plant, animal, car or
     * advanced-general one by type, while any of them can also be handed to sendRequest as a plain
     * URL.
     */
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    public static final String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";


    /**
     * Both LiveData fields start at false and are public and final, so all observers share one
     * stream per singleton; nothing in this class posts to them.
     */
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>(false);


    /**
     * Private so the only instance comes from InstanceHolder.
     */
    private IdentifyManager() {

    }


    /**
     * Static, non-final arrays of feature type ids shared by the whole process; pendingTypeIds
     * starts null, so readers must handle that case.
     */
    public static int[] defaultTypeIds = new int[]{4, 5};

    public static int[] orderedTypeIds = {5, 3, 4, 6};
    public static int[] pendingTypeIds = null;


    /**
     * getAdFlags always returns two elements, so this is the fullscreen flag: true only when the
     * config entry for the type has adType exactly "fullscreen".
     */
    public boolean isFullscreenAd(int openType) {
        boolean[] adFlags = getAdFlags(openType, ScanConfig.getInstance().getResponse());
        return adFlags.length == 2 ? adFlags[1] : false;
    }

    /**
     * -1 means no feature and never shows an ad. Otherwise the on/off flag from the config is
     * returned, which defaults to true when the config, its map or the type's entry is absent, so
     * ads stay on unless explicitly switched off.
     */
    public boolean isAdEnabled(int type) {
        if (type == -1) {
            return false;
        }
        boolean[] adFlags = getAdFlags(type, ScanConfig.getInstance().getResponse());
        return adFlags.length > 0 ? adFlags[0] : true;
    }

    /**
     * Maps the feature type to a key in the remote ad config and reads onOff and adType from that
     * entry. Types without a key here (13, 15, 99 and any other) keep the defaults {true, false}.
     * Example: type 5 with an animalFunction entry of onOff false and adType "fullscreen" gives
     * {false, true}.
     */
    private boolean[] getAdFlags(int openType, AdConfig2 adConfig2) {
        boolean isOpen = true;
        boolean isFullScreenAd = false;
        if (adConfig2 != null && adConfig2.getAdConfig() != null) {
            String codeFunction = null;
            if (openType == 1) {
                codeFunction = "codeFunction";
            } else if (openType == 2) {
                codeFunction = "wordFunction";
            } else if (openType == 3) {
                codeFunction = "fruitsFunction";
            } else if (openType == 4) {
                codeFunction = "plantFunction";
            } else if (openType == 5) {
                codeFunction = "animalFunction";
            } else if (openType == 6) {
                codeFunction = "carFunction";
            } else if (openType == 7) {
                codeFunction = "rangingFunction";
            } else if (openType == 8) {
                codeFunction = "xRayFunction";
            } else if (openType == 9) {
                codeFunction = "changeAgeFunction";
            } else if (openType == 10) {
                codeFunction = "cartoonFunction";
            } else if (openType == 11) {
                codeFunction = "measureTempFunction";
            } else if (openType == 12) {
                codeFunction = "countFunction";
            } else if (openType == 14) {
                codeFunction = "thermalImageFunction";
            }

            // Skips the lookup both for unmapped types and, through StringUtils.isEmpty, for the
            // null key they leave behind.
            if (!StringUtils.isEmpty(codeFunction)) {
                AdConfig2.AdFunctionBean adFunctionBean = adConfig2.getAdConfig().get(codeFunction);
                if (adFunctionBean != null) {
                    isOpen = adFunctionBean.isOnOff();
                    // A null or empty adType leaves isFullScreenAd false; the comparison is exact
                    // and case-sensitive.
                    if (!StringUtils.isEmpty(adFunctionBean.getAdType())) {
                        if (adFunctionBean.getAdType().equals("fullscreen")) {
                            isFullScreenAd = true;
                        }
                    }
                }
            }
        }
        return new boolean[]{isOpen, isFullScreenAd};
    }

    /**
     * Returns the reward placement at index 0 and the fullscreen placement at index 1 for
     * showIdentifyAd. For a type with no mapping both slots stay null, which showIdentifyAd treats
     * as no ad.
     */
    private String[] getAdPlacementKeys(int openType) {
        String[] strings = new String[2];
        if (openType == 1) {
            strings[0] = "code_function_reward";
            strings[1] = "code_function_fullscreen";
        } else if (openType == 2) {
            strings[0] = "word_function_reward";
            strings[1] = "word_function_fullscreen";
        } else if (openType == 3) {
            strings[0] = "fruits_function_reward";
            strings[1] = "fruits_function_fullscreen";
        } else if (openType == 4) {
            strings[0] = "plant_function_reward";
            strings[1] = "plant_function_fullscreen";
        } else if (openType == 5) {
            strings[0] = "animal_function_reward";
            strings[1] = "animal_function_fullscreen";
        } else if (openType == 6) {
            strings[0] = "car_function_reward";
            strings[1] = "car_function_fullscreen";
        } else if (openType == 7) {
            strings[0] = "ranging_function_reward";
            strings[1] = "ranging_function_fullscreen";
        } else if (openType == 8) {
            strings[0] = "view_results_reward";
            strings[1] = "view_results_fullscreen";
        } else if (openType == 9) {
            strings[0] = "changeface_result_reward";
            strings[1] = "changeface_result_fullscreen";
        } else if (openType == 10) {
            strings[0] = "animation_reward";
            strings[1] = "animation_fullscreen";
        } else if (openType == 11) {
            strings[0] = "measureTemp_reward";
            strings[1] = "measureTemp_fullscreen";
        } else if (openType == 12) {
            strings[0] = "begincount_reward";
            strings[1] = "begincount_fullscreen";
        }else if (openType == 14) {
            strings[0] = "thermalimage_reward";
            strings[1] = "thermalimage_fullscreen";
        }else if (openType == 15) {
            strings[0] = "AIdraw_reward";
            strings[1] = "AIdraw_fullscreen";
        }else if (openType == 99) {
            strings[0] = "export_reward";
            strings[1] = "export_fullscreen";
        }
        return strings;
    }

    /**
     * Single-key form of the placement table: isFullscreen picks the fullscreen name, otherwise
     * the reward name; types without an entry give null.
     */
    private String getAdPlacementKey(int openType, boolean isFullscreen) {
        String fullKey = null;
        if (openType == 1) {
            if (isFullscreen) {
                fullKey = "code_function_fullscreen";
            } else {
                fullKey = "code_function_reward";
            }
        } else if (openType == 2) {
            if (isFullscreen) {
                fullKey = "word_function_fullscreen";
            } else {
                fullKey = "word_function_reward";
            }
        } else if (openType == 3) {
            if (isFullscreen) {
                fullKey = "fruits_function_fullscreen";
            } else {
                fullKey = "fruits_function_reward";
            }
        } else if (openType == 4) {
            if (isFullscreen) {
                fullKey = "plant_function_fullscreen";
            } else {
                fullKey = "plant_function_reward";
            }
        } else if (openType == 5) {
            if (isFullscreen) {
                fullKey = "animal_function_fullscreen";
            } else {
                fullKey = "animal_function_reward";
            }
        } else if (openType == 6) {
            if (isFullscreen) {
                fullKey = "car_function_fullscreen";
            } else {
                fullKey = "car_function_reward";
            }
        } else if (openType == 7) {
            if (isFullscreen) {
                fullKey = "ranging_function_fullscreen";
            } else {
                fullKey = "ranging_function_reward";
            }
        } else if (openType == 8) {
            if (isFullscreen) {
                fullKey = "view_results_fullscreen";
            } else {
                fullKey = "view_results_reward";
            }
        } else if (openType == 9) {
            if (isFullscreen) {
                fullKey = "changeface_result_fullscreen";
            } else {
                fullKey = "changeface_result_reward";
            }
        } else if (openType == 10) {
            if (isFullscreen) {
                fullKey = "animation_fullscreen";
            } else {
                fullKey = "animation_reward";
            }
        } else if (openType == 11) {
            if (isFullscreen) {
                fullKey = "measureTemp_fullscreen";
            } else {
                fullKey = "measureTemp_reward";
            }
        } else if (openType == 12) {
            if (isFullscreen) {
                fullKey = "begincount_fullscreen";
            } else {
                fullKey = "begincount_reward";
            }
        }else if (openType == 14) {
            if (isFullscreen) {
                fullKey = "thermalimage_fullscreen";
            } else {
                fullKey = "thermalimage_reward";
            }
        }else if (openType == 99) {
            if (isFullscreen) {
                fullKey = "export_fullscreen";
            } else {
                fullKey = "export_reward";
            }
        }
        return fullKey;
    }


    /**
     * Sends both placement names to the ad SDK and passes listener through for the outcome. If
     * activity is null or either key is empty, no request is made and this method never calls
     * listener, so callers must not wait on a callback for unmapped types.
     */
    public void showIdentifyAd(int openType, Activity activity, AdCallbacks.VideoAdListener listener) {
        if (activity == null) return;
        boolean hasNull = false;
        String[] adPlacementKeys = getAdPlacementKeys(openType);
        for (String key : adPlacementKeys) {
            if (StringUtils.isEmpty(key)) {
                hasNull = true;
            }
        }
        // Example: type 13 has no placement entry, so both keys are null, hasNull becomes true and
        // the ad step is skipped.
        if (!hasNull) {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(activity);
            adRequestBuilder.setTexts(adPlacementKeys[0], adPlacementKeys[1]);
            AdSdkManager.getAdService().showAd(adRequestBuilder, listener);
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Gate in front of the QR scan. When the auth service exists and reports the mix video service
     * on, a first-use time stamped today sends the user to IdentifyTipDialog, carrying requestCode
     * as IDENTIFY_TYPE, instead of scanning. Otherwise the scan is free: a statistic is sent and
     * isFirstUse is armed so the next successful scan stamps the time. Without an auth service, or
     * with that service off, the scan opens directly.
     */
    public void openIdentify(Activity activity, int requestCode) {
        if (AdSdkManager.getAuthService() != null) {
            if (AdSdkManager.getAuthService().getMixVideoService()) {
                // decodeLong returns 0 when firstUseTime was never written, and time 0 is not
                // today, so the very first call always takes the free branch.
                boolean today = TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"));
                if (today) {
                    if (AdSdkManager.getAuthService().getMixVideoService()) {
                        Intent intent = new Intent(activity, IdentifyTipDialog.class);
                        intent.putExtra("IDENTIFY_TYPE", requestCode);
                        activity.startActivity(intent);
                        return;
                    }
                } else {
                    //首次使用免费，记录统计
                    QfqStatistics.create("scan_use_function")
                            .params("use_function_category", "二维码")
                            .params("use_function_desc", "fristFree")
                            .send();
                    // Armed here and consumed by updateFirstUseTime after a successful scan.
                    // Example: the first scan of a day succeeds, so firstUseTime becomes now, and
                    // a second openIdentify that day shows the tip dialog.
                    MMKV.defaultMMKV().encode("isFirstUse", true);
                }
            }
        }
        // Passing false makes a successful scan open QrCodeResultActivity rather than
        // ScanResultActivity.
        startQrScan(activity, false);
    }

    /**
     * Stamps the current time as firstUseTime once per arming: it acts only when the service is on
     * and isFirstUse is true, then clears the flag so later scans do not move the stamp.
     */
    private void updateFirstUseTime() {
        if (AdSdkManager.getAuthService() != null) {
            if (AdSdkManager.getAuthService().getMixVideoService()) {
                if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                    MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                    MMKV.defaultMMKV().encode("isFirstUse", false);
                }
            }
        }
    }

    /**
     * Static entry used by the scan callback in startQrScan to reach the private update on the
     * given instance.
     */
    public static void triggerFirstUseUpdate(IdentifyManager manager) {
        manager.updateFirstUseTime();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * the screen. Devices lacking either required sensor get a short error toast instead.
     */
    public void startRangingActivity(Context context, boolean isGroundMode) {
        // 判断是否有加速度传感器和磁场传感器
        // 跳转页面
        if (hasSensors(context)) {
            Intent intent = new Intent(context, HeightMeasureActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * A null context is ignored; no task flag is set, so context must be able to start activities
     * itself, normally an Activity.
     */
    public void startHistoryActivity(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * True only when a SensorManager exists and reports both an accelerometer and a magnetic field
     * sensor; a missing manager counts as no sensors.
     */
    public boolean hasSensors(Context context) {
        boolean result = true;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (accelerometer == null || magneticSensor == null) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Maps the three known body-part codes to localised names; any other code, an empty code or a
     * null context gives null.
     */
    public String getBodyPartName(Context context, String bodyPartType) {
        String result = null;
        if (!(StringUtils.isEmpty(bodyPartType) || context == null)) {
            switch (bodyPartType) {
                case "RIGHT_HAND":
                    result = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "LEFT_HAND":
                    result = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_FOOT":
                    result = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }
        }
        return result;
    }

    /**
     * Records the usage statistic under the name of type 8, skipped when that name is empty, which
     * happens when context is null; then opens BodyPartSelectActivity.
     */
    public void startWordResultActivity(Context context) {
        String identifyTypeName = getIdentifyTypeName(context, 8);
        if (!StringUtils.isEmpty(identifyTypeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyTypeName)
                    .send();
        }

        Intent intent = new Intent(context, BodyPartSelectActivity.class);
        context.startActivity(intent);
    }


    /**
     * 二维码扫描
     */
    public void startQrScan(final Activity activity, final boolean isShowResultPage) {
        //配置参数
        MNScanConfig scanConfig = new MNScanConfig.u6c6()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .㹶();
        // The scan config is built before this check, so a null activity only returns and no scan
        // starts.
        if (activity == null) return;
        // The callback reads resultCode 0 as success carrying a result list and 1 as failure
        // carrying an error string; any other code is ignored.
        ScanLauncher.startScan(activity, scanConfig, new ScanCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == 0) {
                    //成功
                    if (data != null) {
                        ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                        // A non-empty result list counts as a successful use, so the first-use
                        // stamp is updated here, before the result screen opens.
                        if (result != null && result.size() > 0) {
                            IdentifyManager.triggerFirstUseUpdate(IdentifyManager.this);
                            // The loop ends with break, so only the first decoded string is shown;
                            // if two codes are read at once, only the first reaches the result
                            // screen.
                            for (String s : result) {
                                String resultStr = "result--->" + s;
                                // true opens ScanResultActivity; false records the show-result
                                // statistic and opens QrCodeResultActivity; both receive the raw
                                // text under IDENTIFY_QR_CODE_RESULT_DATA.
                                if (isShowResultPage) {
                                    Intent intent = new Intent(activity, ScanResultActivity.class);
                                    intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", s);
                                    activity.startActivity(intent);
                                } else {
                                    QfqStatistics.create("scan_use_function")
                                            .params("use_function_category", "二维码")
                                            .params("use_function_desc", "showResult")
                                            .send();
                                    Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                    intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", s);
                                    activity.startActivity(intent);
                                }
                                break;
                            }
                        } else {
                            // A null or empty list gets this toast; a null data Intent on success
                            // shows nothing at all.
                            ToastUtils.showShort("未识别到任何内容");
                        }
                    }
                } else if (resultCode == 1) {
                    //失败
                    if (data != null) {
                        // Failure shows the scanner's own error text, and only when it is
                        // non-empty.
                        String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                        if (!StringUtils.isEmpty(error)) {
                            ToastUtils.showShort(error);
                        }
                    }
                }
            }
        });
    }


    /**
     * Recognises one image file. It marks the type's guide as shown, picks an endpoint by type (3,
     * 4, 5, 6 or 13), reads and base64-encodes the file, URL-encodes it into a form body and posts
     * it on an IO thread with access token slot 2. The reply is parsed by parser and delivered to
     * callback. callback may be null, and with a null parser a successful reply produces no
     * callback at all.
     */
    public <T> void identifyImage(int identifyType, String filePath, ResultParser<T> parser, final OcrCallback callback) {
        // Runs before the type check, so even an unknown type clears its guide flag if it has one.
        markGuideShown(identifyType);
        String url = null;
        switch (identifyType) {
            case 3:
                url = INGREDIENT_URL;
                break;
            case 4:
                url = PLANT_URL;
                break;
            case 5:
                url = ANIMAL_URL;
                break;
            case 6:
                url = CAR_URL;
                break;
            case 13:
                url = ADVANCED_GENERAL_URL;
                break;
        }
        // Unknown types fail at once with error code -1 and make no network call.
        if (StringUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }
        try {
            // Reading and encoding happen on the calling thread inside the try, so a missing file
            // or a read error ends in the catch with onError(null).
            String imgParam = URLEncoder.encode(Base64Util.encode(FileHelper.readBytes(filePath)), "UTF-8");
            StringBuilder params = new StringBuilder();
            params.append("image=" + imgParam);
            // Type 4 omits top_num and type 3 omits baike_num. Example: type 5 gives
            // image=...&top_num=7&baike_num=7, type 4 gives image=...&baike_num=7, and type 3
            // gives image=...&top_num=7.
            if (identifyType != 4) {//关键字
                params.append("&top_num=7");
            }
            if (identifyType != 3) {//百科
                params.append("&baike_num=7");
            }

            // Copied into a final local because url is reassigned in the switch and cannot be
            // captured by the anonymous task.
            final String requestUrl = url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Image classification uses token slot 2 while sendRequest uses slot 1, and
                    // the refresh below asks for the same slot.
                    return HttpRequests.postForm(requestUrl, AdInstance.getInstance().getAccessToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        if (parser != null) {
                            T t = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(t);
                            }
                        }
                    } catch (IdentifyError e) {
                        int error_code = e.getError_code();
                        // For parse errors with code 100, 110 or 111, a new token for slot 2 is
                        // requested with a null callback. The current request is not retried, and
                        // the error still reaches callback so the caller can try again.
                        if (error_code == 100 || error_code == 110 || error_code == 111) {
                            AdInstance.getInstance().requestAccessToken(2, null);
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Network or thread failures reach callback as onError(null), so callers must
                    // accept a null error, unlike parse failures, which carry an IdentifyError.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            // Failures before the task is queued also end in onError(null).
            e.printStackTrace();
            final String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }


    /**
     * @param parser   自定义的解析器
     * @param callback 回调结果
     */
    public <T> void sendRequest(final String url, final String body, final ResultParser<T> parser,
                                final OcrCallback callback) {
        // Posts an already-built form body to url on an IO thread with token slot 1 and hands the
        // parsed reply to callback. Unlike identifyImage, parser is called without a null check,
        // so it must be non-null; callback may be null. Error handling matches identifyImage:
        // codes 100, 110 and 111 trigger a refresh of slot 1, and transport failures report
        // onError(null).
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpRequests.postForm(url, AdInstance.getInstance().getAccessToken(1), body);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T t = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(t);
                        }
                    } catch (IdentifyError e) {
                        int error_code = e.getError_code();
                        if (error_code == 100 || error_code == 110 || error_code == 111) {
                            AdInstance.getInstance().requestAccessToken(1, null);
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            final String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * Daily limit check for ID cards (100) and bank cards (101); each has a stored first-use time
     * and a use counter, and the answer is true while the counter is under 10. This method only
     * reads and resets, never increments, so the caller must count uses. Any other typeId leaves
     * useCount at 10 and returns false.
     */
    public boolean canScanToday(int typeId) {//身份证、银行卡 每天扫码次数
        boolean canScan = false;
        int allCount = 10;
        int useCount = allCount;
        if (typeId == 100) {
            // A missing time defaults to now and so counts as today, leaving the counter as
            // stored.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            // A time from an earlier day resets the stored time to -1 and the counter to 0, so the
            // day's limit starts over.
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // decodeInt gives 0 for a missing counter. Example: a counter of 9 gives true, and 10
            // gives false.
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (typeId == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        if (useCount < allCount) {//每天不能超过10次
            canScan = true;
        }
        return canScan;
    }

    /**
     * Guide keys exist only for types 2 to 6; every other type returns null.
     */
    public String getGuideKey(int openType) {
        String key = null;
        if (openType == 2) {
            key = "IDENTIFY_WORD_GUIDE_KEY";
        } else if (openType == 3) {
            key = "IDENTIFY_FRUIT_GUIDE_KEY";
        } else if (openType == 4) {
            key = "IDENTIFY_PLANT_GUIDE_KEY";
        } else if (openType == 5) {
            key = "IDENTIFY_ANIMAL_GUIDE_KEY";
        } else if (openType == 6) {
            key = "IDENTIFY_CAR_GUIDE_KEY";
        }
        return key;
    }

    /**
     * Writes false under the type's guide key; types without a key are skipped.
     */
    public void markGuideShown(int openType) {
        String guideKey = getGuideKey(openType);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * Localised display names for types 1 to 8. Other ids or a null context give null, which
     * startWordResultActivity uses to skip its statistic.
     */
    public String getIdentifyTypeName(Context context, int IdentifyTypeId) {
        String name = null;
        if (context != null) {
            switch (IdentifyTypeId) {
                case 1:
                    name = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 2:
                    name = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 3:
                    name = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 4:
                    name = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    name = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    name = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 8:
                    name = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                case 7:
                    name = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
            }
        }
        return name;
    }


    /**
     * Parses a comma-separated id list, such as "4,5" into {4, 5}. Empty pieces are dropped, so
     * "4,,5" also gives {4, 5}. Any piece parseInt rejects, including one with a space like "4,
     * 5", makes the catch return null. Null, empty or all-empty input also gives null, so callers
     * get null and never an empty array.
     */
    public int[] parseTypeIds(String typeIdsStr) {
        int[] typeIds = null;
        try {
            if (!StringUtils.isEmpty(typeIdsStr)) {
                String[] typeIdsStrArr = typeIdsStr.split(",");
                List<Integer> typeIdArr = new ArrayList<>();
                if (typeIdsStrArr != null) {
                    for (String s : typeIdsStrArr) {
                        if (!StringUtils.isEmpty(s)) {
                            typeIdArr.add(Integer.parseInt(s));
                        }
                    }
                }
                if (typeIdArr.size() > 0) {
                    typeIds = new int[typeIdArr.size()];
                    for (int i = 0; i < typeIdArr.size(); i++) {
                        typeIds[i] = typeIdArr.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeIds;
    }

    /**
     * -1 means no request and launches nothing; any other code goes to launchIdentifyWithTypes.
     */
    public void launchIdentifyIfValid(Context context, int requestCode, int[] typeIds) {
        if (requestCode == -1) return;
        launchIdentifyWithTypes(context, requestCode, typeIds);
    }

    /**
     * Passes null typeIds, so IdentifyImageActivity receives a null int array extra.
     */
    public void launchIdentifyDefault(Context context, int identifyType) {
        launchIdentifyWithTypes(context, identifyType, null);
    }

    /**
     * Opens the image identify screen with the type and the optional type id list. After starting
     * it, posts CLOSE_COUNT_LIMIT_ACTIVITY on the default EventBus, so any subscriber to that
     * event hears of the launch.
     */
    public void launchIdentifyWithTypes(Context context, int identifyType, int[] typeIds) {
        Intent intent = new Intent(context, IdentifyImageActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        EventBus.getDefault().post(new AppEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }


}
