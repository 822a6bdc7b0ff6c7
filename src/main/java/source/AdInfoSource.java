package source;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.ConfigService;

/**
 * The app's function config from the server: kept in memory and in MMKV under {@link #getKey()},
 * fetched once when nothing is kept. Clearing {@link #value} and the MMKV entry makes the next
 * listener fetch it again.
 */
public final class AdInfoSource extends ServerConfig {
    private static final AdInfoSource INSTANCE = new AdInfoSource();
    private static final String KEY = "function_config";

    private AdInfoSource() {
        super("config/function-config");
    }

    public static AdInfoSource getInstance() {
        return INSTANCE;
    }

    public String getKey() {
        return KEY;
    }

    @Override
    void keep(JSONObject data) {
        if (data != null) {
            value = data;
            MMKV.defaultMMKV().encode(KEY, data.toString());
        }
    }

    /** Hands the config to the listener: the kept one (from memory or MMKV) at once, else after it was fetched. */
    @Override
    public void addListener(ConfigService.ConfigJsonListener listener) {
        if (value == null) {
            String saved = MMKV.defaultMMKV().decodeString(KEY);
            if (!TextUtils.isEmpty(saved)) {
                try {
                    value = new JSONObject(saved);
                } catch (JSONException e) {
                    MMKV.defaultMMKV().removeValueForKey(KEY);
                }
            }
        }
        super.addListener(listener);
    }
}
