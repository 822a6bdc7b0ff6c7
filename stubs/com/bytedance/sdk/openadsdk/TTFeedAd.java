// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

import standin.AdPlaceholder;

public class TTFeedAd {
    /** Image modes. */
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    private final String codeId;
    private final MediationNativeManager manager;
    private final View view;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike dislike;

    TTFeedAd(Context context, String codeId) {
        this.codeId = codeId;
        manager = new MediationNativeManager(codeId, true);
        view = AdPlaceholder.view(context, () -> {
            if (renderListener != null) {
                renderListener.onAdClick();
            }
        });
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.showDislikeDialog();
            }
            return true;
        });
        AdPlaceholder.onShown(view, () -> {
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        });
    }

    /**
     * Self-rendered use: the app's own views in the container stand for the ad; a tap on a click or
     * creative view is the ad's click, the container being shown is the ad's impression.
     */
    public void registerViewForInteraction(android.view.ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, AdInteractionListener listener) {
        java.util.List<View> all = new java.util.ArrayList<>();
        if (clickViews != null) all.addAll(clickViews);
        if (creativeViews != null) all.addAll(creativeViews);
        for (View v : all) {
            v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        if (container.isAttachedToWindow()) {
            AdPlaceholder.post(() -> listener.onAdShow(this));
        } else {
            AdPlaceholder.onShown(container, () -> listener.onAdShow(this));
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTFeedAd ad);

        void onAdShow(TTFeedAd ad);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = new TTAdDislike();
        dislike.setDislikeInteractionCallback(callback);
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        if (dislike == null) {
            dislike = new TTAdDislike();
        }
        return dislike;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /**
     * Reports success at once with the view's current size, which is zero before layout; the
     * Pangle SDK renders the ad's creative first.
     */
    public void render() {
        AdPlaceholder.post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), false);
            }
        });
    }

    public View getAdView() {
        return view;
    }

    /**
     * The image list, icon, interaction type and image mode are fixed in this stub, a large-image
     * mode with no images; the Pangle SDK returns those of the loaded ad.
     */
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public TTImage getIcon() {
        return null;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad " + codeId;
    }

    public String getSource() {
        return "pangle";
    }

    public String getButtonText() {
        return "Open";
    }

    public int getInteractionType() {
        return 3;
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public void destroy() {
        manager.destroy();
    }
}
