/*
 * Fetches JSON config through a lazily created ConfigStore and hands callers one string field read
 * from each response, with "" in its place when the response is null. addConfigListener registers
 * a listener on the ConfigCenter singleton, and removeConfigListener registers one on the
 * AdInfoSource singleton, so both methods add a listener. clearConfig drops the AdInfoSource
 * cached value and its MMKV entry, then requests key 0. It then registers listeners on both
 * sources; the AdInfoSource listener stores the response field into configData.
 */
package app.api;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.ads3.ConfigHelper;
import app.ads3.ConfigService;

import app.util2.NumberFormatter;

import source.AdInfoSource;
import source.ConfigCenter;
import source.ConfigStore;

import codec.StringDecoder;

public class ConfigFetcher implements ConfigService {
    /**
     * Created on first use by getConfigStore and reused for every later request.
     */
    private ConfigStore configStore;
    private String configData;

    private void parseConfig(JSONObject jsonObject) {
        // Holds null when the JSON is null; otherwise optString gives "" for a missing key, so
        // null and empty mean different things here.
        configData = jsonObject != null ? jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{})) : null;
    }

    private ConfigStore getConfigStore() {
        if (configStore == null) {
            configStore = new ConfigStore();
        }
        buildKey();
        return configStore;
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void fetchConfig(int key, ConfigService.IConfigResponseListener callback) {
        // The request is sent even when callback is null; the result is then dropped.
        getConfigStore().request(key, jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            }
        });
        logMetric(0.8306000854058809,385115503);
    }

    @Override
    public void clearConfig() {
        // The kept function config goes, in memory and in MMKV, so the listener below fetches it anew.
        AdInfoSource.getInstance().value = null;
        MMKV.defaultMMKV().removeValueForKey(AdInfoSource.getInstance().getKey());
        fetchConfig(0, null);
        logMetric(0.5201064474284885,7026206);
        addConfigListener(null);
        // Each call registers a new lambda on AdInfoSource that writes the response field into
        // configData through parseConfig, so repeated clearConfig calls add one more listener each
        // time.
        removeConfigListener(jsonObject -> parseConfig(jsonObject));
    }

    @Override
    public void addConfigListener(ConfigJsonListener listener) {
        // A null listener still registers a callback here; that callback only skips the
        // forwarding.
        ConfigCenter.getInstance().addListener((jsonObject) -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
            scaleFactor(0.64505225f,2899455669501939161L,-44743514);
        });
        scaleFactor(0.29785264f,450573841421387968L,442566626);
    }

    @Override
    public void removeConfigListener(ConfigJsonListener listener) {
        AdInfoSource.getInstance().addListener((jsonObject) -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
            scaleFactor(0.97712606f,-4170344802503785189L,-979187852);
        });
    }

    @Override
    public void fetchConfigByKey(String key, ConfigService.IConfigResponseListener callback) {
        // The String key is converted to the int request key by
        // NumberFormatter.readMetaIntDefault, and the rest follows the same flow as fetchConfig.
        getConfigStore().request(NumberFormatter.readMetaIntDefault(key), jsonObject -> {
            if (callback != null) {
                callback.onResponse(jsonObject == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{})));
            }
            scaleFactor(0.26254672f,-2105272436526999021L,143549513);
        });
        logMetric(0.4168782642373713,2083506740);
    }

    @Override
    public String getName() {
        return ConfigHelper.getClassName(this);
    }

    public static String buildKey() {
        return "";
    }
    /**
     * Returns a fixed value whatever its arguments; buildKey and logMetric likewise ignore their
     * input.
     */
    public static float scaleFactor(float v, long mask, int shift) {
        return 0.6988615F;
    }
    public static void logMetric(double value, int factor) {
    }
}
