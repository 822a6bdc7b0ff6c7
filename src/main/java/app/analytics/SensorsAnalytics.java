/*
 * Sets up and drives a Sensors Data analytics client from one static helper. initSensorsData runs
 * on the main thread: it builds the report URL, configures and starts the SDK, and identifies the
 * user with the prefix plus the cached OAID. It then registers common properties and turns on
 * fragment page tracking. The caller's IdentifyCallback fires on the main thread once
 * identification is done, or at once if the distinct ID already matches. Custom events from track
 * go to UrlFilter's service rather than the SDK, while profile, install and preset-property
 * helpers read device data and pass it to SensorsDataAPI.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import com.adsdk.core.data.report.bean.EventReport;
import ad.config.AdSdkManager;
import app.http.UrlFilter;
import app.util.DeviceUtils2;
import app.util.DisplayUtils;
import app.util.GsonUtils2;
import app.util.NativeActions;
import app.util.SessionInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalytics {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; runOnMainThread
     * uses it when called from another thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called once identification has finished; it is always called through identifyOnMainThread,
     * so it runs on the main thread.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * 初始化神策数据
     */
    public static void initSensorsData(Application application, boolean isDebug, String identifyPrefix, IdentifyCallback identifyCallback) {
        // The whole setup runs in one main-thread block, so the SDK is started before
        // sharedInstance, identify and the registration steps below use it.
        runOnMainThread(() -> {
            // 1.拼接上报地址
            String url = SessionInfo.getServerUrl()
                    + codec.StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (isDebug ? codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            SAConfigOptions configOptions = new SAConfigOptions(url);
            // 2.开启全部自动埋点事件
            configOptions.setAutoTrackEventType(15).enableLog(isDebug);
            // web端调用ssdk扩展
            configOptions.enableJavaScriptBridge(true);
            // 3.采集崩溃信息
            configOptions.enableTrackAppCrash();
            //配置开启log日志
            configOptions.enableLog(true);
            // Must come before sharedInstance(), which returns the instance this call creates from
            // the options.
            SensorsDataAPI.startWithConfigOptions(application, configOptions);
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();

            // 4.以前缀和 oaid 组成 distinctId
            String oaid = AdSdkManager.getInstance().getCachedOaid();
            // A missing OAID stops setup here by throwing inside the main-thread block. If the
            // block was posted, the exception is raised on the main thread, not to the caller. The
            // identify listener, common properties and fragment tracking are then never set up.
            if (TextUtils.isEmpty(oaid)) {
                throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String identify = identifyPrefix + codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
            // If the user is already identified with the same ID, the callback fires right away
            // and the method returns early. In that case steps 5–7 are skipped: no listener is
            // added, no common properties are registered and fragment tracking is not enabled
            // here.
            if (TextUtils.equals(identify, sensorsDataAPI.getDistinctId())) {
                identifyOnMainThread(identifyCallback);
                return;
            }

            // 5.identify 完成后回调
            sensorsDataAPI.addEventListener(new SAEventListener() {
                @Override
                public void login() {

                }

                @Override
                public void logout() {

                }

                @Override
                public void resetAnonymousId() {

                }

                @Override
                public void trackEvent(JSONObject eventData) {

                }

                @Override
                public void identify() {
                    runIdentify(identifyCallback);
                }
            });
            sensorsDataAPI.identify(identify);

            //6.注册公共属性
            registerSuperProperties2();
            //7.采集页面浏览
            trackFragmentScreen();
        });
    }

    /**
     * Collects device and app attributes into a JSON object; getPresetProperties2 uses it when the
     * SDK has no preset properties yet. Any exception stops the filling and returns whatever was
     * put so far, so the result may be partial.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject properties = new JSONObject();
        try {
            Context context = AdSdkManager.getInstance().getContext();
            //操作系统类型
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version picks one pair of OS values; otherwise the generic OS
            // name from DeviceUtils is used.
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            //插件类型
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            //插件版本
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            //制造商
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            //设备型号
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            //设备厂商
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            //应用版本名称
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            //设备屏幕尺寸
            int[] size = DeviceUtils.getDeviceSize(context);
            // Index 1 of the size array is written before index 0, each under its own key.
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), size[1]);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), size[0]);
            //网络类型
            String networkType = NetworkUtils.networkType(context);
            // Stores a boolean: true only when the network type string equals the constant on the
            // left. The raw type string is stored next.
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            //运营商
            String operator = SensorsDataUtils.getOperator(context);
            // The operator, zone offset and Android ID keys are only added when a value is
            // present, so consumers must allow them to be missing.
            if (!TextUtils.isEmpty(operator)) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }
            //应用进程名称
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            //设备时区偏移
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }
            //设备ID
              String  androidId = DeviceUtils2.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            //应用名称
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return properties;

    }



    /**
     * Returns DeviceUtils2's carrier name, or "" if that call throws, so setProfileOnce always
     * gets a string.
     */
    private static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            deviceId = DeviceUtils2.getCarrierName(context);

        } catch (Exception e) {
            // 获取失败时返回空字符串
        }
        return deviceId;
    }


    /**
     * 获取自动埋点事件公共属性
     */
    public static JSONObject getPresetProperties2() {
        // An empty preset object from the SDK is replaced by locally built device properties; a
        // non-empty one is returned unchanged.
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        if (properties.length() == 0) {
            properties = buildDeviceProperties();
        }
        return properties;
    }

    /**
     * 自定义事件
     */
    private static void trackEvent2(String eventName, JSONObject properties) {
        // Custom events bypass SensorsDataAPI.track and go out as an EventReport through
        // UrlFilter's service. The properties object is attached as given.
        EventReport eventReport = new EventReport();
        eventReport.setEventName(eventName);
        eventReport.setSensorData(properties);
        UrlFilter.getService().reportEvent(eventReport);
    }

    public static void track(String eventName, JSONObject properties) {
        trackEvent2(eventName, properties);
    }

    /**
     * 注册公共属性
     */
    private static void registerSuperProperties2() {
        // Super properties are attached by the SDK to later events. A blank app secret is stored
        // as "" so the key is always present.
        try {
            JSONObject properties = new JSONObject();
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ActionHandler.getActionId());

            String appSecret = AdSdkManager.getInstance().getAppSecret();
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils2.isBlank(appSecret) ? "" : appSecret);

            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * profileSetOnce only writes profile fields that are not already set, so repeat calls do not
     * overwrite earlier values. Only JSONException is caught here; other exceptions reach the
     * caller.
     */
    public static void setProfileOnce(boolean result) {
        try {
            //获取上下文context
            Context context = AdSdkManager.getInstance().getContext();
            String network = DeviceUtils2.getNetworkType(context);
            boolean isWifi = false;
            // isWifi stays false for an empty network type and for any value other than the
            // constant checked.
            if (!DeviceUtils2.isEmpty(network) && network.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isWifi = true;
            }
            JSONObject properties = new JSONObject();
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // SDK level and screen sizes are stored as strings ("" + value), while the Wi-Fi flag
            // and result stay booleans.
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), isWifi);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(AdSdkManager.getInstance().getContext()));
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), network);
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), result);


            SensorsDataAPI.sharedInstance().profileSetOnce(properties);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void runIdentify(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    private static void identifyOnMainThread(IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                callback.identify();
            }
        });
    }

    /**
     * Tracks the app-install event with install info from ActionHandler, except in the
     * native-handled case below.
     */
    public static void trackAppInstall2() {

        // 指定厂商且安卓版本不大于7.1时走原生
        if (codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25) {
            if (NativeActions.isNativeSupported()) {
                return;
            }
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), ActionHandler.getInstallInfo());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs at once and synchronously;
     * from any other thread it is queued on mainHandler and runs later.
     */
    private static void runOnMainThread(Runnable r) {
        if (r == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * 进入页面
     */
    public static void trackFragmentScreen() {
        // Turns on the SDK's automatic page-view tracking for fragments. It is called at the end
        // of init and can also be called directly.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }


}
