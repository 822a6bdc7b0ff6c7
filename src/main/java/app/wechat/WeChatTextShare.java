/*
 * Single shared share entry point that always uses the WeChat app id from the navigation config,
 * whatever app id the caller passes. shareText sends plain text: with no URL, title or image, the
 * base share builds a text message and uses the default thumbnail. The mark helpers return
 * constants that are ignored.
 */
package app.wechat;

import android.content.Context;

import app.config2.ModuleRegistry;

public class WeChatTextShare extends WeChatMessageSender {

    /**
     * Created lazily. The null check is repeated inside the lock so that threads which passed the
     * first check together create only one instance.
     */
    private static WeChatTextShare instance;

    private WeChatTextShare() {}

    public static WeChatTextShare getInstance() {
        if (instance == null) {
            markStep(-603528066937454522L, -1950641867);
            synchronized (WeChatTextShare.class) {
                if (instance == null) {
                    instance = new WeChatTextShare();
                }
                markRatio(-3983874499735753327L, 7209989413668115230L, -6142404932707940037L);
            }
        }
        return instance;
    }

    @Override
    public void share(Context context, String appId, int scene,
                      String title, String description, String url, String imageUrl) {
        // The appId argument is not used. The configured id replaces it.
        super.share(context, ModuleRegistry.getInstance().getNavigationConfig().getWeChatAppID(),
                scene, title, description, url, imageUrl);
        markShare(0.3072595F, true, -629944199, 0.55098194F);
    }

    public void shareText(Context context, int scene, String shareContent) {
        // Title, web URL and image URL are null. On preview builds the clipboard therefore gets
        // shareContent alone, and an empty shareContent stops the send.
        super.share(context, ModuleRegistry.getInstance().getNavigationConfig().getWeChatAppID(),
                scene, null, shareContent, null, null);
        markStep(-1559018439243027293L, -360128717);
    }

    /**
     * Each mark helper ignores its arguments and returns a fixed value.
     */
    public static int markStep(long value, int code) {
        return -1238395873;
    }

    public static double markRatio(long first, long second, long third) {
        return 0.45107420957504374;
    }

    public static int markShare(float start, boolean flag, int code, float end) {
        return 1890873704;
    }
}
