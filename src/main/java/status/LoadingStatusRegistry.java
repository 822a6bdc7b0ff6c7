package status;

import sdk.AdSdkManager;

/** Registers the view factory that draws the loading status of screens waiting on an ad. */
public class LoadingStatusRegistry {

    public static void register(AdSdkManager.ViewFactory factory) {
        AdSdkManager.getInstance().setViewFactory(factory);
    }
}
