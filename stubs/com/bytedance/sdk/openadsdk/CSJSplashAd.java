// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import standin.AdPlaceholder;

public class CSJSplashAd {
    /** Close types reported to onSplashAdClose. */
    public static final int CLOSE_SKIP = 1;
    public static final int CLOSE_CLICK_JUMP = 3;
    private final MediationSplashManager manager;
    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        manager = new MediationSplashManager(codeId);
        view = AdPlaceholder.view(context, () -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
                listener.onSplashAdClose(this, CLOSE_CLICK_JUMP);
            }
        });
        view.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_SKIP);
            }
            return true;
        });
        AdPlaceholder.onShown(view, () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
