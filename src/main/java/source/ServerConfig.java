package source;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads3.ConfigService;
import app.checkin.ServerUrls;
import app.net.request.HttpRequest;

/**
 * A config from the app server, fetched once: listeners get it at once when it is kept, else after the
 * fetch (null if that failed).
 */
public abstract class ServerConfig {
    /** The config last received; null when none is kept in memory. */
    public JSONObject value;

    private final String path;
    private final List<ConfigService.ConfigJsonListener> waiting = new ArrayList<>();
    private boolean fetching;

    ServerConfig(String path) {
        this.path = path;
    }

    /** Keeps what the server answered. */
    void keep(JSONObject data) {
        value = data;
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
        HttpRequest.newGet(ServerUrls.getBaseUrl(), path)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        keep(data);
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
