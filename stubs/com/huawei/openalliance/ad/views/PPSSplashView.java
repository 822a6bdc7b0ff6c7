// Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance / com.huawei.hms.ads), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

import standin.AdPlaceholder;

/** Splash view: loads the placeholder into itself; a tap (or the user leaving it) dismisses it. */
public class PPSSplashView extends FrameLayout {
    /** Error for a slot without a servable ad id. */
    public static final int ERROR_NO_AD = 204;
    private AdSlotParam param;
    private AdListener listener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.param = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            if (listener == null) {
                return;
            }
            if (!HiAdSplash.getInstance(getContext()).isAvailable(param)) {
                listener.onAdFailedToLoad(ERROR_NO_AD);
                return;
            }
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), () -> listener.onAdDismissed()), new ViewGroup.LayoutParams(-1, -1));
            listener.onAdLoaded();
        });
    }

    public void destroyView() {
        removeAllViews();
        listener = null;
    }
}
