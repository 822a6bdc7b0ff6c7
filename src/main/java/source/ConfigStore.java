package source;

import org.json.JSONObject;

import app.ads3.ConfigService;
import app.checkin.ServerUrls;
import app.net.request.HttpRequest;

/** Fetches the server config of one id (an A/B test or ad position); the listener gets null on failure. */
public class ConfigStore {
    private static final String PATH = "config/ab-config";

    public void request(int id, ConfigService.ConfigJsonListener listener) {
        HttpRequest.newGet(ServerUrls.getBaseUrl(), PATH).addParam("id", id)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject data) {
                        result = data;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (listener != null) {
                            listener.onResponse(result);
                        }
                    }
                });
    }
}
