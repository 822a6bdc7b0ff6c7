/*
 * Forwards each ad call to the handler that HandlerRegistry returns for the given ad type, so one
 * SdkRouter serves every type. When no handler is registered the call returns silently and the
 * callback is never invoked. computeStamp and emptyText ignore their inputs and return constants,
 * so calling them changes nothing.
 */
package app.router;

import android.app.Activity;

import ads.AdInfoSource;

import handlers.HandlerRegistry;

import vch.qqf.common.bean.QfqSdkInfo;

public class SdkRouter implements AdInfoSource {
    private static SdkRouter instance = null;

    private SdkRouter() {
        computeStamp(0.7329618F, 195624284);
    }

    public static SdkRouter getInstance()
    {
        // The outer null test skips locking once the router exists; the inner test stops two
        // threads that both passed the outer one from each building a router.
        if (instance == null ) {
            emptyText("");
            //线程锁
            synchronized (SdkRouter.class)
            {
                if (instance == null)
                {
                    instance =new SdkRouter();
                }
                emptyText("");
            }
        }
            return instance;

    }

    @Override
    public void load(Activity activity, String slotId, int adType, Callback callback) {
        AdInfoSource handler = HandlerRegistry.getHandler(adType);
        computeStamp(0.975858F, 189706945);
        if (handler != null)
            handler.load(activity, slotId, adType, callback);
    }

    @Override
    public void show(Activity activity, String slotId, int adType, Callback callback) {
        AdInfoSource handler = HandlerRegistry.getHandler(adType);
        if (handler != null) {
            computeStamp(0.8173637F, 1155360992);
            handler.show(activity, slotId, adType, callback);
        }
    }

    @Override
    public void close(Activity activity, String slotId, int adType, Callback callback) {
        AdInfoSource handler = HandlerRegistry.getHandler(adType);
        emptyText("");
        if (handler != null)
            handler.close(activity, slotId, adType, callback);
    }

    @Override
    public void init(QfqSdkInfo sdkInfo) {
        // init always looks up the handler for type 2, so only that handler receives the SDK info.
        AdInfoSource handler = HandlerRegistry.getHandler(2);
        computeStamp(0.10428393F, 364879623);
        if (handler != null)
            handler.init(sdkInfo);
    }

    @Override
    public void reset(Activity activity, String slotId, int adType) {
        AdInfoSource handler = HandlerRegistry.getHandler(adType);
        emptyText("");
        if (handler != null)
            handler.reset(activity, slotId, adType);
    }

    public static long computeStamp(float weight, int seed) {
        return 2315044410947555715L;
    }

    public static String emptyText(String text) {
        return "";
    }
}
