package app.util;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import app.client.ads.data.model.AdConfigBean;

/**
 * Rotation indexes of the ad selection (which entry of a priority list comes next), kept in MMKV.
 * A newly received ad config starts every rotation from the beginning.
 */
public class ConfigApplier {
    private static final String PREFIX = "ad_index_";
    private static final String KEYS = "ad_index_keys";

    public static void apply(AdConfigBean.AdConfigModel model) {
        MMKV mmkv = MMKV.defaultMMKV();
        Set<String> keys = keys(mmkv.decodeString(KEYS, ""));
        for (String key : keys) {
            mmkv.removeValueForKey(PREFIX + key);
        }
        mmkv.removeValueForKey(KEYS);
    }

    public static int readIndex(String key) {
        return MMKV.defaultMMKV().decodeInt(PREFIX + key, 0);
    }

    public static void writeIndex(String key, int index) {
        MMKV mmkv = MMKV.defaultMMKV();
        Set<String> keys = keys(mmkv.decodeString(KEYS, ""));
        if (keys.add(key)) {
            mmkv.encode(KEYS, String.join("\n", keys));
        }
        mmkv.encode(PREFIX + key, index);
    }

    private static Set<String> keys(String joined) {
        Set<String> keys = new LinkedHashSet<>();
        if (joined != null && !joined.isEmpty()) {
            keys.addAll(Arrays.asList(joined.split("\n")));
        }
        return keys;
    }
}
