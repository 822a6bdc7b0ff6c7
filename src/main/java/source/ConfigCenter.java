package source;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads3.ConfigService;
import app.checkin.ServerUrls;
import app.net.request.HttpRequest;

/**
 * The app config from the server (switches the start and main screens read), fetched once per run;
 * listeners get it at once when it is there, else after the fetch (null if that failed).
 */
public final class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();
    private static final String PATH = "config/app-config";

    private JSONObject value;
    private final List<ConfigService.ConfigJsonListener> waiting = new ArrayList<>();
    private boolean fetching;

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public void addListener(ConfigService.ConfigJsonListener listener) {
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
                        value = data;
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
