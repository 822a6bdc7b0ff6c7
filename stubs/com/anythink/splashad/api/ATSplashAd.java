// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.AdPlaceholder;

public class ATSplashAd {
    /** Dismiss types. */
    public static final int DISMISS_CLICK = 1;
    public static final int DISMISS_SKIP = 2;
    private final String placementId;
    private final ATSplashExListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout, String defaultConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(placementId)) {
                if (listener != null) listener.onNoAdError(AdError.unknownPlacement(placementId));
                return;
            }
            ready = true;
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Puts the placeholder into the container: tapping it is a click, long-pressing it skips. */
    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        View v = AdPlaceholder.view(activity, () -> {
            if (listener != null) {
                listener.onAdClick(info);
                listener.onAdDismiss(info, new ATSplashAdExtraInfo(DISMISS_CLICK));
            }
        });
        v.setOnLongClickListener(x -> {
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo(DISMISS_SKIP));
            return true;
        });
        container.removeAllViews();
        container.addView(v, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) listener.onAdShow(info);
    }
}
