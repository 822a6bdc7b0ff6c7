/*
 * Exercises the app's network clients and config helpers under Robolectric against the local API
 * server that ApiServerAtStart launches before the application is created. The asynchronous tests
 * start a request whose callback writes into an AtomicReference or a list, then poll with await
 * until that result appears. Tests that go through AdInstance, WeatherApi or the config service
 * first call appServices so the clients are registered. The remaining tests call parsing and
 * listener code directly, with no network.
 */
package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.action.ActionRequest;
import app.ads3.AdSdkManager;
import app.ads3.CallbackService;
import app.analytics.SensorsAnalytics;
import app.api.ServiceRegistrar;
import app.client.AdInstance;
import app.client.ApiRequester;
import app.client.WeatherApi;
import app.client.core.manager.SdkManager;
import app.identify.error.ApiError;
import app.model.baidu.BaiduHeaderInfo;
import app.model.baidu.ImageResult;
import app.model2.WeatherBean;
import app.sdk.ResultCallback;
import app.sdk.SdkConfig;
import callback.FileCallback;
import com.client.lib.core.update.model.UpdateBean;
import decoder.BitmapDecoder;
import source.AdInfoSource;

/** Requests go ApiRequest -> ApiClient -> HttpRequest to the API stand-in and come back parsed. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /** The services as the app registers them at start; the base URL comes from the manifest meta-data. */
    private static void appServices() {
        // Registers with the application context and a new default SdkConfig on every call, so
        // each test that needs the clients sets them up itself.
        ServiceRegistrar.register(RuntimeEnvironment.getApplication(), new SdkConfig());
    }

    /**
     * Polls at most 500 rounds of 20 ms sleep, so about 10 seconds (500 × 20 = 10 000 ms) plus
     * looper time. Each round first runs the work posted to the main looper, so callbacks
     * delivered there can set the result being waited on.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checking once more after the loop makes a timeout fail with this message instead of
        // returning as if the answer had come.
        assertTrue("no answer from the API stand-in", done.getAsBoolean());
    }

    @Test
    public void baiduTokenIsFetchedAndStored() throws Exception {
        appServices();
        AtomicReference<String> result = new AtomicReference<>();
        // Success and error both write into result, so the wait ends on either outcome and the
        // assertion then tells them apart.
        AdInstance.getInstance().requestAccessToken(1, new FileCallback() {
            @Override public void success() { result.set("ok"); }
            @Override public void error() { result.set("error"); }
        });
        await(() -> result.get() != null);
        assertEquals("ok", result.get());
        // The token is read back from MMKV's default store as JSON text under OCR_TOKEN_KEY, which
        // shows the callback ran only after the reply was stored.
        JSONObject stored = new JSONObject(MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY"));
        assertTrue(stored.optString("access_token").startsWith("24."));
        assertEquals(2592000, stored.optInt("expires_in"));
    }

    @Test
    public void weatherIsParsedForTheCityAskedAndAMissingCityFails() throws Exception {
        appServices();
        AtomicReference<WeatherBean> bean = new AtomicReference<>();
        AtomicReference<Boolean> failed = new AtomicReference<>();
        // The empty third argument and the coordinates go out with the city id and name; only
        // onSuccess is overridden, so a failure here would end in the timeout.
        WeatherApi.getInstance().queryWeather("101020100", "上海", "", "31.2", "121.4", new CallbackService.RequestCallback<WeatherBean>() {
            @Override public Class<WeatherBean> getClazz() { return WeatherBean.class; }
            @Override public void onSuccess(WeatherBean resp) { bean.set(resp); }
        });
        // Every field is empty, and only onFinish is overridden, so this request reports solely
        // whether it succeeded.
        WeatherApi.getInstance().queryWeather("", "", "", "", "", new CallbackService.RequestCallback<WeatherBean>() {
            @Override public Class<WeatherBean> getClazz() { return WeatherBean.class; }
            @Override public void onFinish(boolean success) { failed.set(!success); }
        });
        // Both replies must arrive before the checks; failed stays null until onFinish runs, so a
        // missing onFinish call times out.
        await(() -> bean.get() != null && failed.get() != null);
        assertEquals("上海", bean.get().getLocationName());
        assertNotNull(bean.get().getResult().getTemperature());
        assertTrue(failed.get());
    }

    /** An analytics event goes out through the SDK's channel (sdk/event) and the stand-in keeps it. */
    @Test
    public void postedEventIsKept() throws Exception {
        SensorsAnalytics.track("ocr_export", new JSONObject().put("format", "pdf"));
        Object server = System.getProperties().get("apiserver.running");
        Map<String, List<String>> kept = ReflectionHelpers.getField(server, "reports");
        await(() -> {
            // The map is read while holding the server object's lock. String.valueOf turns a
            // missing key into "null", so the check is simply false until the event arrives.
            synchronized (server) {
                return String.valueOf(kept.get("sdk/event")).contains("ocr_export");
            }
        });
    }

    /** A reply without the extension object, as an error reply comes, is read: it offers no update. */
    @Test
    public void replyWithoutItsExtensionIsRead() throws Exception {
        UpdateBean bean = new UpdateBean();
        // Only status and msg are present, so the model part is absent and getModel must come back
        // null.
        bean.jsonObjToJavaBean(new JSONObject().put("status", 1).put("msg", "no update"));
        assertNull(bean.getModel());
    }

    /** After a failed SDK start, a start that succeeds reaches the listeners as a success only. */
    @Test
    public void sdkStartThatSucceedsIsNotAlsoReportedAsFailed() {
        List<String> calls = new ArrayList<>();
        // The failure is reported before any listener exists, yet the expected list begins with
        // "result false". Adding a listener is therefore expected to replay the last result
        // through onResult, and onFailure must never be called.
        SdkManager.getInstance().notifyResult(false, "no network");
        SdkManager.getInstance().addResultListener(new ResultCallback() {
            @Override public void onResult(boolean isSuccess) { calls.add("result " + isSuccess); }
            @Override public void onFailure(String message) { calls.add("failure " + message); }
        });
        SdkManager.getInstance().notifyResult(true, null);
        assertEquals(Arrays.asList("result false", "result true"), calls);
    }

    /** A face-transform post whose host can't be reached reaches its caller as an error. */
    @Test
    public void signedPostThatCannotConnectReportsAnError() throws Exception {
        AtomicReference<ApiError> error = new AtomicReference<>();
        // Port 1 on loopback is used as the host, so the signed post cannot connect and has to end
        // in onError.
        BaiduHeaderInfo header = new BaiduHeaderInfo("TC3", "127.0.0.1:1", "application/json", "0", "2020-03-04", "ChangeAgePic", "ap-guangzhou");
        ApiRequester.getInstance().requestAsync(header, "{}", new BitmapDecoder(), new ActionRequest<ImageResult>() {
            @Override public void onSuccess(ImageResult result) { }
            @Override public void onError(ApiError e) { error.set(e); }
        });
        await(() -> error.get() != null);
    }

    /** Clearing the config drops the kept function config: the next reader is not handed the old one. */
    @Test
    public void clearedFunctionConfigIsNotHandedOut() throws Exception {
        appServices();
        JSONObject old = new JSONObject().put("ScanfunctionConfig", new JSONObject().put("coupon_amount", 1));
        // The cached function config is set directly so that clearConfig has something to drop.
        AdInfoSource.getInstance().value = old;
        AdSdkManager.getConfigService().clearConfig();
        List<JSONObject> got = new ArrayList<>();
        // got::add records whatever addListener hands over at once. If it delivered the cached
        // value, old would be in the list.
        AdInfoSource.getInstance().addListener(got::add);
        assertFalse(got.contains(old));
    }
}
