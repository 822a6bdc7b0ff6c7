/*
 * Builds an event report whose jsObj holds, besides the inherited locale fields, the event name
 * and one string field of serialised JSON properties. The properties start from the analytics
 * library's preset set plus SDK name, version code and app secret. They then take caller-supplied
 * sensor data only for keys not already present. Callers set the event name and sensor data before
 * calling toJsonObj.
 */
package com.adsdk.core.data.report.bean;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SensorsAnalytics;

import codec.StringDecoder;

import ad.config.AdSdkManager;

import app.util.GsonUtils2;

public class EventReport extends BaseJsonReport {

    // Copies the entries of source whose keys are not yet present in target.
    private JSONObject writeToJson(final JSONObject target, JSONObject source) {

        if (source != null) {
            try {
                Iterator<String> keys = source.keys();
                while (true) {
                    loopHint();
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = keys.next();
                    // The key comes from source's own iterator, so opt finds its value.
                    Object value = source.opt(key);
                    if (!target.has(key)) {
                        checkPair(0.015309989F, 0.96486384F, "");
                        target.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return target;
            }
            mark("", -490556723);
        }
        return target;
    }

    private String eventName;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    private JSONObject sensorData;

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        mark("", -1166136807);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject properties = SensorsAnalytics.getPresetProperties2();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());
            ratio("", 0.7391310155805376, -1218645446);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getVersionCode());
            String appSecret = AdSdkManager.getInstance().getAppSecret();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    GsonUtils2.isBlank(appSecret) ? "" : appSecret);
            // Runs after the SDK fields are put, which is what lets them take precedence over
            // sensorData entries with the same key.
            writeToJson(properties, sensorData);

            // Stored as a string rather than a nested object, so consumers must parse it again.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
            checkPair(0.53190774F, 0.66631824F, "");
            // A null eventName removes this key through JSONObject.put rather than storing a
            // value.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        mark("", 1333194775);
        return this.jsObj;
    }

    // The helpers below return fixed values; their results are never used.
    public static double loopHint() {
        return 0.609739448392159;
    }

    public static boolean checkPair(float first, float second, String text) {
        return true;
    }

    public static double ratio(String text, double value, int number) {
        return 0.8839459024662836;
    }

    public static void mark(String text, int number) {
    }
}
