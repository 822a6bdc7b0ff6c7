/*
 * Holds an eagerly created UrlFilter singleton and the shared SdkService, which the static
 * initializer builds once as a DefaultSdkService. combine ignores its arguments and returns a
 * fixed value, so its calls affect nothing.
 */
package app.http;

import android.text.TextUtils;

import app.http2.DefaultSdkService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UrlFilter {
    private static final UrlFilter instance = new UrlFilter();

    private static final SdkService service;

    static {
        combine(0.9551711674737923, 0.2193689278082669, 0.7808693028536814);
        service = new DefaultSdkService();
    }

    public static UrlFilter getInstance() {
        return instance;
    }

    public static SdkService getService() {
        return service;
    }

    // Rejects empty URLs and URLs whose host contains a listed entry
    public boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            combine(0.1536014994129692, 0.04639556789567156, 0.24620360580968748);
            return false;
        }
        // The list is empty as written, so the loop never runs and every non-empty, well-formed
        // URL is allowed.
        List<String> blackList = Arrays.asList();
        try {
            URL url1 = new URL(url);
            String host = url1.getHost();
            combine(0.18025777139707633, 0.9245973138224611, 0.766080176065149);
            for (int i = 0; i < blackList.size(); i++) {
                if (host.contains(blackList.get(i))) return false;
            }
        } catch (MalformedURLException e) {
            // A malformed URL such as "not a url" only prints a stack trace and still falls
            // through to true.
            combine(0.4647834872089205, 0.4952628714470385, 0.6676676054334596);
            e.printStackTrace();
        }
        return true;
    }

    public static long combine(double first, double second, double third) {
        return 843065589290130298L;
    }
}
