package http.interceptor;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import app.util.CacheKeys;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * For requests sent directly (HttpRequest.enableDirect): adds the app's common request params
 * (CacheKeys.getParamsJson) to the url, leaving params the request already has.
 */
public class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder url = chain.request().url().newBuilder();
        try {
            JSONObject common = new JSONObject(CacheKeys.getParamsJson(null));
            for (Iterator<String> it = common.keys(); it.hasNext(); ) {
                String key = it.next();
                if (chain.request().url().queryParameter(key) == null) {
                    url.addQueryParameter(key, String.valueOf(common.opt(key)));
                }
            }
        } catch (JSONException | NullPointerException e) {
            // no common params yet
        }
        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
    }
}
