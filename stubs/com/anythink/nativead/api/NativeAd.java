// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import standin.AdPlaceholder;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** Fills the ad view with the placeholder (tap = click, long-press = the close button). */
    public void renderAdContainer(final ATNativeAdView adView, View selfRenderView) {
        TextView v = AdPlaceholder.view(context, () -> {
            if (eventListener != null) eventListener.onAdClicked(adView, info);
        });
        v.setOnLongClickListener(x -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, info);
            return true;
        });
        adView.removeAllViews();
        adView.addView(v, new ViewGroup.LayoutParams(-1, -1));
    }

    /** Registers the view: the impression is reported when it is on screen. */
    public void prepare(final ATNativeAdView adView, Object prepareInfo) {
        Runnable shown = () -> {
            if (eventListener != null) eventListener.onAdImpressed(adView, info);
        };
        if (adView.isAttachedToWindow()) {
            shown.run();
        } else {
            AdPlaceholder.onShown(adView, shown);
        }
    }

    public void destory() {
        eventListener = null;
    }
}
