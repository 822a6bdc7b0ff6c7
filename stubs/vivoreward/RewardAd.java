// Stand-in for the vivo ad SDK (the tree names its classes under this package), not the real library: called
// members only; ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package vivoreward;

import android.app.Activity;

import standin.AdPlaceholder;
import vivoad.AdErrorInfo;
import vivoad.AdRequest;

public class RewardAd {
    private final AdRequest request;
    private final RewardAdListener listener;
    private boolean ready;

    public RewardAd(Activity activity, AdRequest request, RewardAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (!AdPlaceholder.known(request.getPositionId())) {
                listener.onError(new AdErrorInfo(AdErrorInfo.UNKNOWN_POSITION, "position unknown: " + request.getPositionId()));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public int getPrice() {
        return 0;
    }

    /** Closing the placeholder means the video was watched: reward verified, then closed. */
    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        AdPlaceholder.fullscreen(activity, listener::onAdClick, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
        listener.onAdShow();
    }
}
