/*
 * Supplies configuration to the ad library from three sources: a shared ConfigStore for A/B test
 * data, and the AdInfoSource and ConfigCenter singletons for function and withdraw settings. Each
 * fetch method registers a callback that turns the source's result into a string. A null result is
 * passed on as null, and a null listener turns the callback into a no-op.
 */
package app.ads.loader;

import source.AdInfoSource;
import source.ConfigCenter;
import source.ConfigStore;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {

    /**
     * Static, so every ConfigLoader instance sends its A/B requests through this one store.
     */
    public static ConfigStore abTestManager = new ConfigStore();

    @Override
    public void fetchAbTestData(int abRequestType, final IConfigResponseListener listener) {
        // Sends one request per call, tagged with the caller's request type, and answers
        // asynchronously through the lambda.
        abTestManager.request(abRequestType, resultObjectString -> {
            if (listener != null) {
                requestCode();
                // Uses toString() on whatever object the source returns, so the listener always
                // gets either a string or null.
                listener.onResponse(resultObjectString == null ? null : resultObjectString.toString());
            }
        });
        requestCode();
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        // Unlike fetchAbTestData, this registers a listener on a singleton rather than making a
        // typed request.
        AdInfoSource.getInstance().addListener(resultObjectString -> {
            if (listener != null) {
                responseTag(0.5966662F, 0.5074618812110512, 109166512, true);
                listener.onResponse(resultObjectString == null ? null : resultObjectString.toString());
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        // Works the same way as fetchFunctionConfigData, but against the ConfigCenter singleton.
        ConfigCenter.getInstance().addListener(resultObjectString -> {
            if (listener != null) {
                responseTag(0.671742F, 0.4111010618094938, 754684597, true);
                listener.onResponse(resultObjectString == null ? null : resultObjectString.toString());
            }
        });
        requestCode();
    }

    public static int requestCode() {
        return -2057342362;
    }

    public static String responseTag(float f, double d, int i, boolean z) {
        return "";
    }

    public static float loadRatio(float f, float f1) {
        return 0.18253773F;
    }
}
