// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.AdPlaceholder;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(placementId)) {
                if (listener != null) listener.onInterstitialAdLoadFail(AdError.unknownPlacement(placementId));
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final ATInterstitialExListener l = listener;
        AdPlaceholder.fullscreen(activity, () -> {
            if (l != null) l.onInterstitialAdClicked(info);
        }, () -> {
            if (l != null) {
                l.onInterstitialAdVideoEnd(info);
                l.onInterstitialAdClose(info);
            }
        });
        if (l != null) {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
        }
    }
}
