// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import standin.AdPlaceholder;

public class TTNativeExpressAd {
    private final MediationNativeManager manager;
    private View view;
    private ExpressAdInteractionListener listener;
    private TTAdDislike dislike;

    TTNativeExpressAd(Context context, String codeId) {
        manager = new MediationNativeManager(codeId, true);
        view = AdPlaceholder.view(context, () -> {
            if (listener != null) {
                listener.onAdClicked(view, 2);
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.showDislikeDialog();
            }
            return true;
        });
        AdPlaceholder.onShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, 2);
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Long-pressing the ad opens the dislike choice. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = new TTAdDislike();
        dislike.setDislikeInteractionCallback(callback);
    }

    /**
     * Always reports success on a later posted task and never calls onRenderFail, unlike the real
     * SDK, which reports onRenderFail when the template cannot be rendered.
     */
    public void render() {
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void destroy() {
        manager.destroy();
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
