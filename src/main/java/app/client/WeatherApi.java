/*
 * Builds three requests to the host that AdSdkManager's host service reports, each through
 * ApiRequest.ofSecure: a forecast for a location, a location lookup by name, and a list of hot
 * cities. Each method adds its parameters and sends the request with the caller's callback, so
 * results arrive only through that callback. The host is read on every call, so a changed host
 * applies to the next request.
 */
package app.client;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;
import app.util2.ApiRequest;

public class WeatherApi {
    private static final String TAG = "lghr2";

    private WeatherApi() {
        blendOf(0.9190901F, 0.1105569F);
    }

    /**
     * 天气预测
     * @param locationId 地区id
     * @param locationName 地区名称
     * @param area 地区详细地址
     * @param lat 纬度信息
     * @param lng 经度信息
     * @param callback 回调
     */
    public void queryWeather(String locationId, String locationName, String area, String lat, String lng, CallbackService.RequestCallback callback) {
        ApiRequest request = ApiRequest.ofSecure(AdSdkManager.getHostService().getHost(), "weather-forecast-contoller/index2");
        blendOf(0.41063803F, 0.0057979226F);
        // Parameter keys are sent as written, including the dotted addressInput and gpsInput
        // names; lng is added before lat, though the method takes lat first.
        ApiRequest paramRequest = request.addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", lng)
                .addParam("gpsInput.lat", lat);
        weighQuery(0.40986556F, -190007274, 0.011762063279031065, true);
        paramRequest.send(callback);
    }

    /**
     * fuzzyQuery 地区信息查询
     * @param locationName 地区名称
     * @param callback 回调
     */
    public void fuzzyQueryLocation(String locationName, CallbackService.RequestCallback callback) {
        ApiRequest request = ApiRequest.ofSecure(AdSdkManager.getHostService().getHost(), "lucky-draw/fuzzy-query");
        noteQuery("limikq");
        // The location name goes out under the lower-case key locationname, unlike the camel-case
        // locationName used by queryWeather.
        request.addParam("locationname", locationName)
                .send(callback);
    }

    /**
     * 热点城市
     * @param callback 回调
     */
    public void queryHotTopicCities(CallbackService.RequestCallback callback) {
        ApiRequest request = ApiRequest.ofSecure(AdSdkManager.getHostService().getHost(), "weather-forecast-contoller/hot-topic-city");
        blendOf(0.040013492F, 0.7704446F);
        // Sends the path with no parameters.
        request.send(callback);
    }

    /**
     * Returns the one instance created when InstanceHolder is initialized.
     */
    public static WeatherApi getInstance() {
        return WeatherApi.InstanceHolder.getInstance();
    }

    public static void noteQuery(String s) {}

    public static float blendOf(float f, float f1) {
        return 0.5228063F;
    }

    public static float weighQuery(float f, int i, double d, boolean z) {
        return 0.4982221F;
    }

    public static class InstanceHolder {

        private static WeatherApi instance = new WeatherApi();

        private InstanceHolder() {}

        public static WeatherApi getInstance() {
            return instance;
        }

        public static int codeOf(int i) {
            return 1981534203;
        }

        public static float rateOf(long l) {
            return 0.7172078F;
        }

        public static float scoreOf(long l, String s, int i) {
            return 0.65769464F;
        }

        public static double weightOf(long l, int i, float f, String s) {
            return 0.29838000667976183;
        }

        public static float levelOf(boolean z, boolean z1, long l) {
            return 0.48179132F;
        }
    }
}
