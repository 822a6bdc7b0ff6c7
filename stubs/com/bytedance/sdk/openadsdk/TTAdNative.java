// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.AdPlaceholder;

public class TTAdNative {
    /** Error the SDK gives for an ad code it does not know. */
    public static final int ERROR_CODE_UNKNOWN = 40006;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static String unknown(AdSlot slot) {
        return "ad code unknown: " + (slot == null ? null : slot.getCodeId());
    }

    /**
     * The timeout argument is ignored in this stub, so no timeout is ever reported; the Pangle SDK
     * gives up loading after it.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(slot.getCodeId())) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_CODE_UNKNOWN, unknown(slot)));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot.getCodeId());
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(slot.getCodeId())) {
                listener.onError(ERROR_CODE_UNKNOWN, unknown(slot));
                return;
            }
            // One ad whatever the slot's ad count, where the Pangle SDK may return up to that
            // many.
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot.getCodeId())));
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(slot.getCodeId())) {
                listener.onError(ERROR_CODE_UNKNOWN, unknown(slot));
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, slot.getCodeId())));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(slot.getCodeId())) {
                listener.onError(ERROR_CODE_UNKNOWN, unknown(slot));
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
            // Load and both cache callbacks fire back to back here; the Pangle SDK reports caching
            // only once the video is downloaded.
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(slot.getCodeId())) {
                listener.onError(ERROR_CODE_UNKNOWN, unknown(slot));
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.getCodeId()));
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
