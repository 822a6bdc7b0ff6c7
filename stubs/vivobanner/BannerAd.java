// Stand-in for the vivo ad SDK (the tree names its classes under this package), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package vivobanner;

import android.app.Activity;
import android.view.View;

import standin.AdPlaceholder;
import vivoad.AdErrorInfo;
import vivoad.AdRequest;

/** Splash-style banner: the view is handed over, a tap is a click, a long press skips. */
public class BannerAd {
    private final Activity activity;
    private final BannerAdListener listener;
    private final AdRequest request;
    private boolean destroyed;

    public BannerAd(Activity activity, BannerAdListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (destroyed) {
                return;
            }
            if (!AdPlaceholder.known(request.getPositionId())) {
                listener.onError(new AdErrorInfo(AdErrorInfo.UNKNOWN_POSITION, "position unknown: " + request.getPositionId()));
                return;
            }
            View v = AdPlaceholder.view(activity, listener::onAdClick);
            v.setOnLongClickListener(x -> {
                listener.onAdSkip();
                return true;
            });
            AdPlaceholder.onShown(v, listener::onAdShow);
            listener.onAdView(v);
        });
    }

    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
    }
}
