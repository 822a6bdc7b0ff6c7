package source;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads3.ConfigService;
import app.checkin.ServerUrls;
import app.net.request.HttpRequest;

/**
 * The app's function config from the server: kept in memory and in MMKV under {@link #getKey()},
 * fetched once when nothing is kept. Clearing {@link #value} and the MMKV entry makes the next
 * listener fetch it again.
 */
public final class AdInfoSource {
    private static final AdInfoSource INSTANCE = new AdInfoSource();
    private static final String KEY = "function_config";
    private static final String PATH = "config/function-config";

    /** The config last received; null when none is kept in memory. */
    public JSONObject value;

    private final List<ConfigService.ConfigJsonListener> waiting = new ArrayList<>();
    private boolean fetching;

    public static AdInfoSource getInstance() {
        return INSTANCE;
    }

    public String getKey() {
        return KEY;
    }

    /** Hands the config to the listener: the kept one at once, else after it was fetched (null if that failed). */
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
        if (value != null) {
            listener.onResponse(value);
            return;
        }
        waiting.add(listener);
        if (fetching) {
            return;
        }
        fetching = true;
        HttpRequest.newGet(ServerUrls.getBaseUrl(), PATH)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            value = data;
                            MMKV.defaultMMKV().encode(KEY, data.toString());
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        fetching = false;
                        List<ConfigService.ConfigJsonListener> list = new ArrayList<>(waiting);
                        waiting.clear();
                        for (ConfigService.ConfigJsonListener l : list) {
                            l.onResponse(value);
                        }
                    }
                });
    }
}
